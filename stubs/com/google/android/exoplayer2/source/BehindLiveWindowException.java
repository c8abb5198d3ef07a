// Stand-in for ExoPlayer's source.BehindLiveWindowException (exoplayer-core, not served here): the
// cause the stream rows look for in a player error.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
