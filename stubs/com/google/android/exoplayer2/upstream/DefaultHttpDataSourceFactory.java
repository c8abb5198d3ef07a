// Stand-in for ExoPlayer's upstream.DefaultHttpDataSourceFactory (exoplayer-core, not served
// here): the HTTP factory the players build; the stand-in loads nothing, so its settings are not kept.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent) {
    }

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener,
                                        int connectTimeoutMillis, int readTimeoutMillis,
                                        boolean allowCrossProtocolRedirects) {
    }
}
