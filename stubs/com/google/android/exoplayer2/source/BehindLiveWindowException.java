// Stand-in for ExoPlayer's source.BehindLiveWindowException (exoplayer-core, not served here).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
        super();
    }
}
