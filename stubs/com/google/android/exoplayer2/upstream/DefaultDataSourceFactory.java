// Stand-in for ExoPlayer's upstream.DefaultDataSourceFactory (exoplayer-core, not served here): the
// factory the audio player wraps its HTTP factory in; the stand-in loads nothing, so it keeps none.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, TransferListener listener,
                                    DataSource.Factory baseDataSourceFactory) {
    }
}
