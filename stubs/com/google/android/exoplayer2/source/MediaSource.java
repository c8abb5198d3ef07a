// Stand-in for ExoPlayer's source.MediaSource (exoplayer-core, not served here). getUri is the
// stand-in's own, so checks can see what a source plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
