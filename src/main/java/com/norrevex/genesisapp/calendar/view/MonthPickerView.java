package com.norrevex.genesisapp.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * The strip of months above the calendar list: a list that scrolls sideways, one month per item
 * (calendar_month_picker_item).
 * </p>
 */
public class MonthPickerView extends RecyclerView {

    public MonthPickerView(Context context) {
        this(context, null);
    }

    public MonthPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setHorizontalScrollBarEnabled(false);
    }
}
