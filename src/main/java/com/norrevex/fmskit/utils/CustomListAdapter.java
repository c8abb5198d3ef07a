/*
 * Base ListView adapter in which the count, item and id lookups all go through mFilteredData.
 * getView and getFilter, which would build rows and filter them, both return null at this level.
 */
package com.norrevex.fmskit.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.Nullable;

import com.norrevex.fmskit.interfaces.OnFragmentAppearanceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are unconstrained. Counts and positions read mFilteredData, not mData.
 */
public class CustomListAdapter<T> extends BaseAdapter implements Filterable {
    protected LayoutInflater mInflater;
    protected List<T> mData = new ArrayList<>();
    protected List<T> mFilteredData = new ArrayList<>();
    protected Context mContext;
    protected OnFragmentAppearanceProvider mAppearanceProvider;

    /**
     * Leaves the inflater, context and appearance provider null, and both lists empty.
     */
    public CustomListAdapter() {
        super();
    }

    public CustomListAdapter(List<T> objectData, Context context) {
        mInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        this.mData = objectData;
        // Both fields now hold the same list object, so a change made through either one is
        // visible through the other until mFilteredData is reassigned.
        this.mFilteredData = objectData;

        this.mContext = context;

        if(context instanceof OnFragmentAppearanceProvider) {
            this.mAppearanceProvider = (OnFragmentAppearanceProvider) context;
        }
    }

    @Override
    public int getCount() {
        return mFilteredData.size();
    }

    @Override
    public T getItem(int position) {
        return mFilteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the filtered list, so an item's id changes whenever
        // filtering shifts its position.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Nullable
    @Override
    public Filter getFilter() {
        return null;
    }

    @Nullable
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return null;
    }
}
