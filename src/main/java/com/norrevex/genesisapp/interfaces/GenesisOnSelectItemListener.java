package com.norrevex.genesisapp.interfaces;

import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.genesisapp.models.IMediaObject;

/**
 * Taps on a media row or an event (form) row.
 */
public interface GenesisOnSelectItemListener {

    void onSelectMediaItem(IMediaObject mediaItem);

    void onSelectItemPressed(PreviewForm tappedForm);

    void onShareItemPressed(PreviewForm formObject);
}
