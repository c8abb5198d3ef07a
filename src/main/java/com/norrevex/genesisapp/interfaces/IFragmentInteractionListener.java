package com.norrevex.genesisapp.interfaces;

/**
 * What a module fragment asks of its host activity.
 */
public interface IFragmentInteractionListener {

    void showProgressDialog();

    void dismissProgressDialog();

    void shareMessage(String message);

    void showToastWithMessage(int resId);
}
