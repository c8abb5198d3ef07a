/*
 * Shared styling base for the form element builders. It keeps a Context plus the appearance and
 * user-details providers, taken from that Context when it implements those interfaces. It applies
 * the appearance colors to EditTexts, TextInputLayout labels, MaterialDialog builders and fieldset
 * child views. The style methods read mAppearanceProvider directly, so they need a Context
 * implementing OnFragmentAppearanceProvider and have to run before prepareToRelease clears the
 * references.
 */
package com.norrevex.fmskit.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.norrevex.fmskit.R;
import com.norrevex.fmskit.interfaces.IUserDetailsProvider;
import com.norrevex.fmskit.interfaces.OnFragmentAppearanceProvider;
import com.norrevex.fmskit.models.FieldObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseBuilderHelper {
    protected Context mContext;
    protected OnFragmentAppearanceProvider mAppearanceProvider;
    protected IUserDetailsProvider mUserDetailsProvider;
    /**
     * Starts false, and nothing in this class changes it.
     */
    boolean unknownElementFound = false;

    BaseBuilderHelper(Context context) {
        mContext = context;
        // Either provider stays null when the Context does not implement its interface.
        if (context instanceof OnFragmentAppearanceProvider)
            mAppearanceProvider = (OnFragmentAppearanceProvider) context;

        if (context instanceof IUserDetailsProvider)
            mUserDetailsProvider = (IUserDetailsProvider) context;
    }

    /**
     * Drops the Context and provider references so the helper no longer holds the activity; it
     * belongs after the last styling or dialog call.
     */
    protected void prepareToRelease() {
        mContext = null;
        mAppearanceProvider = null;
        mUserDetailsProvider = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setEditTextStyle(EditText editText) {
        // Passing no field means no dropdown arrow is drawn.
        setEditTextStyle(editText, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setEditTextStyle(EditText editText, FieldObject fo) {
        // A ColorStateList with one empty state set matches every state, so the underline tint is
        // the secondary text color whether or not the field is focused. Here that color comes from
        // a string parsed by Color.parseColor.
        editText.setBackgroundTintList(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(mAppearanceProvider.getSecondaryTextColorString())}));
        editText.setHintTextColor(mAppearanceProvider.getSecondaryTextColor());
        editText.setHighlightColor(mAppearanceProvider.getSecondaryTextColor());
        editText.setTextColor(mAppearanceProvider.getTextColor());
        // Button-list and single-choice fields get a down arrow at the end, marking them as
        // pickers.
        if (fo != null && (fo.isButtonList() || fo.isSingleChoiceList())) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        }
    }

    protected void setInputTextLayoutFocusedColor(int textColor, TextInputLayout textInputLayout) {
        try {
            // Same single all-states color list as in setEditTextStyle.
            int[][] states = {new int[]{}};
            int[] colors = {textColor};
            ColorStateList myColorList = new ColorStateList(states, colors);

            // The private focusedTextColor field is written by reflection, and
            // updateLabelState(true) is invoked so the label redraws with the new color. If either
            // name is absent in the library in use, the exception is printed and the label keeps
            // its color.
            Field focusedTextColorField = TextInputLayout.class.getDeclaredField("focusedTextColor");
            focusedTextColorField.setAccessible(true);
            focusedTextColorField.set(textInputLayout, myColorList);

            Method method = textInputLayout.getClass().getDeclaredMethod("updateLabelState", boolean.class);
            method.setAccessible(true);
            method.invoke(textInputLayout, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setInputTextLayoutDefaultColor(int textColor, TextInputLayout textInputLayout) {
        try {
            int[][] states = {new int[]{}};
            int[] colors = {textColor};
            ColorStateList myColorList = new ColorStateList(states, colors);

            // Same reflection route as the focused color, but on defaultHintTextColor, the label
            // color shown when the field is not focused.
            Field defaultTextColorField = TextInputLayout.class.getDeclaredField("defaultHintTextColor");
            defaultTextColorField.setAccessible(true);
            defaultTextColorField.set(textInputLayout, myColorList);

            Method method = textInputLayout.getClass().getDeclaredMethod("updateLabelState", boolean.class);
            method.setAccessible(true);
            method.invoke(textInputLayout, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected MaterialDialog.Builder getMaterialDialogBuilder() {
        // Negative buttons keep the accent color, while neutral and positive are set to the accent
        // and then to the action color, the later call being the one applied.
        ColorStateList colorStateList = ColorStateList.valueOf(mAppearanceProvider.getColorAction());
        return new MaterialDialog.Builder(mContext)
                .titleColor(mAppearanceProvider.getPrimaryTextColor())
                .backgroundColor(mAppearanceProvider.getBackgroundColorForSecondaryButton())
                .buttonRippleColor(mAppearanceProvider.getColorAction())
                .contentColor(mAppearanceProvider.getSecondaryTextColor())
                .negativeColor(mAppearanceProvider.getColorAccent())
                .positiveColor(mAppearanceProvider.getColorAccent())
                .neutralColor(mAppearanceProvider.getColorAccent())
                .neutralColor(mAppearanceProvider.getColorAction())
                .positiveColor(mAppearanceProvider.getColorAction())
                .choiceWidgetColor(colorStateList);
    }

    protected void setViewBackground(View view, FieldObject fo) {
        // Only views of fields inside a fieldset get a background here; all other views keep
        // theirs.
        if (fo.isFieldsetChildField())
            view.setBackgroundColor(mAppearanceProvider.getBackgroundColorForSecondaryButton());
    }
}
