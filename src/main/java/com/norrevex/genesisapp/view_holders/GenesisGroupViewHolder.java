/*
 * RecyclerView holder for group rows that keeps the row's root view and paints it with the
 * appearance's background colour when created.
 */
package com.norrevex.genesisapp.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.interfaces.IAppearanceProvider;

import mb.android.kits.sccrm.groups.GroupItem;

public class GenesisGroupViewHolder extends RecyclerView.ViewHolder {

    public final View mContainer;

    public GenesisGroupViewHolder(View v, IAppearanceProvider appearance) {
        super(v);
        mContainer = v;
        v.setBackgroundColor(appearance.getBackgroundColor());
    }

    public void setGroup(GroupItem group) {

    }
}
