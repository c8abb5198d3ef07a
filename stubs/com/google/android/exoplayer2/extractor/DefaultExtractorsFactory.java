// Stand-in for ExoPlayer's extractor.DefaultExtractorsFactory (exoplayer-core, not served here).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
