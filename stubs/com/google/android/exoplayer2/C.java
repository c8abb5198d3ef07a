// Stand-in for ExoPlayer's C (com.google.android.exoplayer:exoplayer-core, not served here): the
// audio-attribute constants the app passes, with the framework's values.
package com.google.android.exoplayer2;

public final class C {
    public static final int USAGE_MEDIA = android.media.AudioAttributes.USAGE_MEDIA;
    public static final int CONTENT_TYPE_MUSIC = android.media.AudioAttributes.CONTENT_TYPE_MUSIC;

    private C() {
    }
}
