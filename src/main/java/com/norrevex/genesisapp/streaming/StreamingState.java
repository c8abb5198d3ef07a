/*
 * Holds process-wide live-stream state as one lazily created instance: the shared ExoPlayer, the
 * playback and mode flags, and the ids that the stream URLs come from. getVideoUrl and getAudioUrl
 * build both URLs from churchId on first read when none were set. playVideoAndAudio and
 * playAudioOnly prepare the held player with an HLS source for the chosen URL. Only the
 * streaming-enabled flag outlives the process: the constructor reads it from SharedPreferences,
 * and each setStreamingEnabled call writes it back. isStreamingEnabled and isLive also need a
 * churchId, so churchId must be set before either can report true.
 */
package com.norrevex.genesisapp.streaming;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.R;

public class StreamingState {

    /**
     * Created by the first getInstance call and swapped for a fresh object by reset.
     */
    private static StreamingState instance;
    /**
     * Key under which isStreamingEnabled is stored in the app's preference file.
     */
    private static final String STREAMING_ENABLED_FLAG = "StreamingEnabledFlag";



    //The stream has two modes or states: Video and Audio and Audio Only

    private boolean userClicked = false;
    /**
     * Chooses between the audio and the video URL whenever the stream player is set up or
     * switched.
     */
    private boolean isAudioOnly = false;
    /**
     * Raw stored value; the public getter also requires a churchId.
     */
    private boolean isStreamingEnabled = false;
    private boolean isRecyclerViewRefreshing = false;
    private boolean showingProfile = false;
    private enum State  {
        VideoAndAudio,
        AudioOnly
    }

    private SimpleExoPlayer player;
    private boolean isPlaying;


    private String videoUrl;
    private String audioUrl;
    private String churchId;
    private boolean live = false;
    private String title;
    private String orgId;
    private boolean isTabbedNavigation;
    private boolean isTiledNavigation;

    /**
     * Reads the persisted flag at once, so the application instance behind getPreferences must
     * already exist when the first instance is made.
     */
    private StreamingState(){
        loadFlags();
    }

    /**
     * Installs a new instance that reloads the stored flag and starts every other field at its
     * default; the object this is called on keeps its values, so callers must fetch the new one
     * through getInstance.
     */
    public void reset(){
        instance = new StreamingState();
    }

    public static StreamingState getInstance(){
        if(instance == null){
            instance = new StreamingState();
        }

        return instance;
    }

    public boolean isRecyclerViewRefreshing() {
        return isRecyclerViewRefreshing;
    }

    public void setRecyclerViewRefreshing(boolean recyclerViewRefreshing) {
        isRecyclerViewRefreshing = recyclerViewRefreshing;
    }

    /**
     * Stops playback but keeps the player for reuse; does nothing when no player is held.
     */
    public void stopPlayer(){
        if(player != null){
            player.stop();
            isPlaying =false;
        }
    }

    /** Stops and releases the shared player, so two streams do not play at once, and keeps the new one. */
    public void replacePlayer(SimpleExoPlayer newPlayer){
        stopPlayer();
        if(player != null){
            player.release();
        }
        player = newPlayer;
    }

    public String getVideoUrl() {
        // Builds only when no URL is set and churchId is present, so a URL given through
        // setVideoUrl wins; buildStreamUrls fills both URLs, so reading one also fills the other.
        if(videoUrl == null && churchId != null ){
            buildStreamUrls();
        }
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAudioUrl() {
        if(audioUrl == null && churchId != null ){
            buildStreamUrls();
        }
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getChurchId() {
        return churchId;
    }

    /**
     * URLs already built from an earlier id are kept as they are.
     */
    public void setChurchId(String churchId) {
        this.churchId = churchId;
    }

    /**
     * Needs both the stored live flag and isStreamingEnabled; for example live true with churchId
     * null gives false.
     */
    public boolean isLive() {
        return live && isStreamingEnabled();
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isUserClicked() {
        return userClicked;
    }

    public void setUserClicked(boolean userClicked) {
        this.userClicked = userClicked;
    }

    public boolean isAudioOnly() {
        return isAudioOnly;
    }

    public void setAudioOnly(boolean audioOnly) {
        isAudioOnly = audioOnly;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isTabbedNavigation() {
        return isTabbedNavigation;
    }

    public void setTabbedNavigation(boolean tabbedNavigation) {
        isTabbedNavigation = tabbedNavigation;
    }

    public boolean isTiledNavigation() {
        return isTiledNavigation;
    }

    public void setTiledNavigation(boolean tiledNavigation) {
        isTiledNavigation = tiledNavigation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isStreamingEnabled() {
        return isStreamingEnabled && churchId != null ;
    }

    /**
     * Written to preferences right away; apply saves to disk in the background.
     */
    public void setStreamingEnabled(boolean streamingEnabled) {
        isStreamingEnabled = streamingEnabled;
        persistFlags();
    }

    public boolean isShowingProfile() {
        return showingProfile;
    }

    public void setShowingProfile(boolean showingProfile) {
        this.showingProfile = showingProfile;
    }

    //Generate HLS MediaSource


    public void playAudioOnly(){
        // prepare with resetPosition true and resetState false starts the new source from its
        // default position; whether sound or picture starts at once depends on playWhenReady set
        // by the caller, yet isPlaying is marked true here.
        if(getPlayer() != null && getAudioUrl() != null){
            Uri uri = Uri.parse(getAudioUrl());
            if(player != null) {
                getPlayer().prepare(buildMediaSource(uri), true, false);
                isPlaying =true;
            }
        }
    }

    /**
     * Same steps as playAudioOnly with the video URL; with no URL or no player nothing changes.
     */
    public void playVideoAndAudio(){
        if(getVideoUrl() != null) {
            Uri uri = Uri.parse(getVideoUrl());
            if(player != null) {
                getPlayer().prepare(buildMediaSource(uri), true, false);
                isPlaying =true;
            }
        }
    }


    /**
     * Each call builds a new HLS source that loads over a default HTTP data source with a fixed
     * user-agent string.
     */
    public MediaSource buildMediaSource(Uri uri) {

        return new HlsMediaSource.Factory(
                new DefaultHttpDataSourceFactory("Ministry-One"))
                .createMediaSource(uri);
    }

    /**
     * Stores only the streaming-enabled flag; every other field is lost on reset or restart.
     */
    public void persistFlags() {

        SharedPreferences preferences = getPreferences();
        preferences.edit()
                .putBoolean(STREAMING_ENABLED_FLAG, isStreamingEnabled)
                .apply();
    }

    /**
     * Defaults to false when the flag was never stored.
     */
    public void loadFlags() {
        SharedPreferences preferences = getPreferences();
        isStreamingEnabled = preferences.getBoolean(STREAMING_ENABLED_FLAG, false);
    }

    /**
     * The file name comes from a string resource and the file is opened private to the app.
     */
    private SharedPreferences getPreferences() {
        Context context = GenesisAppApplication.getInstance().getApplicationContext();
        return context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /**
     * A null or empty churchId leaves both URLs null; otherwise both come from the same id and
     * differ only in the live or audio path segment.
     */
    private void buildStreamUrls() {
        if (churchId != null && !churchId.isEmpty()) {
            setVideoUrl("https://livestream.example/" + "live/" + churchId + "/hls");
            setAudioUrl("https://livestream.example/" + "audio/" + churchId + "/hls");
        }
    }

}
