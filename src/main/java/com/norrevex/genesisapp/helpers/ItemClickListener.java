package com.norrevex.genesisapp.helpers;

import android.view.View;

/**
 * Taps and long presses on a list row, reported with the row's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);

    /**
     * @return true when the long press was handled
     */
    boolean onItemLongPress(View view, int position);
}
