/*
 * Full-screen video player that reads the URL, title and media type from the launching intent. It
 * closes at once when the URL is missing or empty. Otherwise it shows a toolbar with the title and
 * streams the video in a VideoView with standard media controls.
 */
package com.norrevex.genesisapp.shared;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;

public class PlayVideoActivity extends GenesisBaseActivity {

    private String mMediaURL;
    private String title;
    private Integer mediaType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        // The menu title is only a fallback: whenever extras exist it is replaced, even by null if
        // the title extra is absent.
        title = getCurrentMenuObject().getTitle();

        if (getIntent().getExtras() != null) {
            mMediaURL = getIntent().getStringExtra(Constants.argMediaItemURL);
            title = getIntent().getStringExtra(Constants.argTitle);
            mediaType = getIntent().getIntExtra(Constants.argMediaType, 0);
        }

        if (KitUtils.isNullOrEmpty(mMediaURL))
            finish();
        else {
            setupToolbarWithTitle(title, true);
            playVideo();
        }
    }

    private void playVideo() {
        VideoView videoView = findViewById(R.id.videoViewItem);
        MediaController mediaController = new MediaController(this);
        // Anchoring places the control bar over the video view; VideoView begins playback once the
        // stream is ready, even though start is called right after the URI is set.
        mediaController.setAnchorView(videoView);

        Uri video = Uri.parse(mMediaURL);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        videoView.start();
    }

}
