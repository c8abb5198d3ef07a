// Stand-in for ExoPlayer's audio.AudioAttributes (exoplayer-core, not served here): the Builder the
// audio player sets usage and content type through. The stand-in player plays no sound, so neither
// is kept.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    private AudioAttributes() {
    }

    public static final class Builder {
        public Builder setUsage(int usage) {
            return this;
        }

        public Builder setContentType(int contentType) {
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes();
        }
    }
}
