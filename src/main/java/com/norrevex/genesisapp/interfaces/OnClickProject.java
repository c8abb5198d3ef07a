package com.norrevex.genesisapp.interfaces;

/**
 * A tap on an app project row of the preview list.
 */
public interface OnClickProject {

    void onClicked(String projectId);
}
