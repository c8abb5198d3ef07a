/*
 * Binds one payment button row and handles taps that select or deselect it. The selection is
 * stored in the OnSelectButtonListener, which all holders share. On bind, a row highlights itself
 * if its position equals the stored index. On tap, it first un-highlights the previously stored
 * view and then records itself. Colours are applied only when the hosting context implements
 * OnFragmentAppearanceProvider; otherwise only the selection state changes.
 */
package com.norrevex.fmskit.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.fmskit.R;
import com.norrevex.fmskit.interfaces.OnFragmentAppearanceProvider;
import com.norrevex.fmskit.models.PaymentItemObject;

class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Shared selection store. An index of -1 with a null value and a null view means nothing is
     * selected.
     */
    interface OnSelectButtonListener {
        void setSelectedItemValue(String itemValue);
        String selectedItemValue();
        void setSelectedItemView(View itemView);
        View selectedItemView();
        void setSelectedItemIndex(int itemIndex);
        int selectedItemIndex();
    }

    private LinearLayout buttonListItemLayout;
    private TextView buttonListItemDescriptionTextView;
    private TextView buttonListItemAmountTextView;
    private OnSelectButtonListener mListener;
    private OnFragmentAppearanceProvider mAppearanceProvider;

    private String itemValue;

    ButtonViewHolder(View itemView, OnSelectButtonListener listener, Context context) {
        super(itemView);

        buttonListItemLayout = itemView.findViewById(R.id.buttonListItemLayout);
        buttonListItemLayout.setOnClickListener(this);
        buttonListItemDescriptionTextView = itemView.findViewById(R.id.buttonListItemDescriptionTextView);
        buttonListItemAmountTextView = itemView.findViewById(R.id.buttonListItemAmountTextView);

        this.mListener = listener;

        if(context instanceof OnFragmentAppearanceProvider) {
            this.mAppearanceProvider = (OnFragmentAppearanceProvider) context;
        }
    }

    void setupTile(PaymentItemObject itemObject) {
        if(getAdapterPosition() == mListener.selectedItemIndex()) {
            if(mAppearanceProvider != null) {
                buttonListItemLayout.setBackgroundColor(getSelectedColor());
            }

            // Remembering the bound view lets a later tap on another row reset this row's
            // background without rebinding it.
            mListener.setSelectedItemView(buttonListItemLayout);
        }
        else {
            if(mAppearanceProvider != null) {
                buttonListItemLayout.setBackgroundColor(getUnselectedColor());
            }
        }

        buttonListItemDescriptionTextView.setText(itemObject.getDescription());
        if(mAppearanceProvider != null) {
            // The description reads on its row as the amount beside it does.
            buttonListItemDescriptionTextView.setTextColor(mAppearanceProvider.getMainButtonTextColor());
        }

        buttonListItemAmountTextView.setText(itemObject.getListValue());
        if(mAppearanceProvider != null) {
            buttonListItemAmountTextView.setTextColor(mAppearanceProvider.getMainButtonTextColor());
        }
    }

    @Override
    public void onClick(View view) {
        if(mListener == null) return;

        // The stored selection value is the displayed amount text, not a field read from the
        // PaymentItemObject.
        this.itemValue = buttonListItemAmountTextView.getText().toString();

        // Tapping the selected row toggles it off. For example, with index 2 selected, a tap on
        // row 2 clears the selection. A tap on row 4 instead resets row 2's colour and stores
        // index 4 with its amount text.
        if (getAdapterPosition() != mListener.selectedItemIndex()) {
            updateSelection();
        } else {
            deselectCurrentItem();
        }

        view.requestFocus();
    }

    private void updateSelection() {
        if (mListener.selectedItemView() != null && mAppearanceProvider != null) {
            mListener.selectedItemView().setBackgroundColor(getUnselectedColor());
        }

        // Index, value and view are set together so the three stay consistent for the next bind or
        // tap.
        mListener.setSelectedItemIndex(getAdapterPosition());
        mListener.setSelectedItemValue(itemValue);
        mListener.setSelectedItemView(buttonListItemLayout);

        if(mAppearanceProvider != null) {
            buttonListItemLayout.setBackgroundColor(getSelectedColor());
        }
    }

    private void deselectCurrentItem() {
        if (mListener.selectedItemView() != null && mAppearanceProvider != null) {
            mListener.selectedItemView().setBackgroundColor(getUnselectedColor());
        }

        mListener.setSelectedItemIndex(-1);
        mListener.setSelectedItemValue(null);
        mListener.setSelectedItemView(null);
    }

    /**
     * The 0 fallback is never reached from the callers here, since each of them checks
     * mAppearanceProvider first.
     */
    private int getSelectedColor() {
        if(mAppearanceProvider != null) {
            return mAppearanceProvider.getColorAction();
        }

        return 0;
    }

    private int getUnselectedColor() {
        if(mAppearanceProvider != null) {
            return mAppearanceProvider.getBackgroundColorForAmountButton();
        }

        return 0;
    }
}
