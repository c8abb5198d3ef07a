// Stand-in for ExoPlayer's trackselection.DefaultTrackSelector (exoplayer-core, not served here).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
