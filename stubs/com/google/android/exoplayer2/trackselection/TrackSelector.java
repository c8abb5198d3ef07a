// Stand-in for ExoPlayer's trackselection.TrackSelector (exoplayer-core, not served here): the
// type ExoPlayerFactory takes.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
