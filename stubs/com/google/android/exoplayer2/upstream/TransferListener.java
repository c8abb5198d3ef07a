// Stand-in for ExoPlayer's upstream.TransferListener (exoplayer-core, not served here): the
// parameter type the data-source factories take (the app passes null).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
