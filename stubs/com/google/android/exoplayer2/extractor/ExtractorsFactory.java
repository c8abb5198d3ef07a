// Stand-in for ExoPlayer's extractor.ExtractorsFactory (exoplayer-core, not served here): the type
// ExtractorMediaSource.Factory takes.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
