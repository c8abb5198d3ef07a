package com.norrevex.genesisapp.sermons;

import android.view.View;
import android.widget.ImageButton;

import com.norrevex.genesisapp.models.IMediaObject;

/**
 * What the media lists need from the screen that hosts them: whether its audio plays, and the
 * play, pause and share actions of a featured card.
 */
public interface IMediaPlayerProvider {

    boolean isPlaying();

    void setPlayButtonClickListener(ImageButton pauseButton, ImageButton playButton, IMediaObject mediaObject);

    void setPauseButtonClickListener(ImageButton pauseButton, ImageButton playButton);

    void setShareButtonClickListener(View shareButton, IMediaObject mediaObject);
}
