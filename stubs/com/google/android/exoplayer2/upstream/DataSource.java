// Stand-in for ExoPlayer's upstream.DataSource (exoplayer-core, not served here): only its
// Factory type, which the media-source factories take.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
