/*
 * Holds a list for an adapter view, with a full list and a filtered list; count, item and id are
 * read from the filtered one. In this class getView and getFilter return null, so rows and
 * filtering depend on overrides.
 */
package com.norrevex.genesisapp.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.norrevex.genesisapp.interfaces.IAppearanceProvider;

import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter<T> extends BaseAdapter implements Filterable {
    protected LayoutInflater mInflater;
    protected List<T> mData = new ArrayList<T>();
    protected Context mContext;
    protected IAppearanceProvider mAppearanceProvider;
    protected List<T> mFilteredData = new ArrayList<T>();

    /**
     * Both fields point to the same list at first, so replacing mFilteredData later leaves mData
     * whole. The context must implement IAppearanceProvider or the cast throws.
     */
    public CustomListAdapter(List<T> objectData, Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mData = objectData;
        mFilteredData = objectData;
        mContext = context;
        mAppearanceProvider = (IAppearanceProvider) context;


    }

    /**
     * Leaves inflater, context and appearance provider null, with empty lists.
     */
    public CustomListAdapter() {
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
        // The id is the position in the filtered list, so an item's id changes when filtering
        // moves it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return null;
    }


    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

}
