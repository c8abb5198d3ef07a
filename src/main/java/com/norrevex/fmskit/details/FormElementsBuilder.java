/*
 * Builds the editable form: addElementToLayout walks each field, recursing into fieldsets with the
 * group as the new parent, and gives every input field a TextInputLayout recorded by field id.
 * Typing, a dialog choice or a button-list pick all end in answer, which updates the shared
 * answers map, clears that field's error and notifies the listener. File fields get a row whose
 * name view is filled later through showFileName. addTotalToLayout must run before updateTotal;
 * until then updateTotal does nothing.
 */
package com.norrevex.fmskit.details;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrevex.fmskit.models.FieldObject;
import com.norrevex.fmskit.models.FormObject;
import com.norrevex.fmskit.models.PaymentItemObject;
import com.norrevex.fmskit.utils.ButtonListAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out a form for filling in: text, e-mail and amount inputs, single-choice lists and button
 * lists (chosen in a dialog), fieldsets as titled groups, file fields with an attach button, and
 * the running total of the payment fields. Answers go into the map the fragment owns, keyed by
 * field id; each change is reported to the listener.
 */
class FormElementsBuilder extends FormSubmissionElementsBuilder {

    /**
     * Callbacks to the owner: onAnswerChanged fires after every change to the answers map,
     * including a removal, and onPickFile fires when a file field's attach button is tapped.
     */
    interface Listener {
        void onAnswerChanged(FieldObject fo);

        void onPickFile(FieldObject fo);
    }

    private final Listener mListener;
    /**
     * Filled for every field that is neither a fieldset nor a file field, keyed by id; a repeated
     * id replaces the earlier layout. answer and showError look fields up here.
     */
    private final Map<String, TextInputLayout> mInputLayouts = new HashMap<>();
    /**
     * Name views of file fields by id, read by showFileName.
     */
    private final Map<String, TextView> mFileNames = new HashMap<>();
    /**
     * Null until addTotalToLayout runs.
     */
    private TextView mTotalView;

    FormElementsBuilder(FormObject formObject, ViewGroup container, Context context, Listener listener) {
        super(formObject, container, context);
        mListener = listener;
    }

    @Override
    public void addElementToLayout(final FieldObject fo, final Map<String, String> answers, ViewGroup parent) {
        // A null parent means a top-level field; fieldset children arrive with their group as
        // parent.
        ViewGroup target = parent != null ? parent : mContainer;
        // The group is added before its children, so they land inside it; a fieldset nested in a
        // fieldset nests the same way.
        if (fo.isFieldset()) {
            LinearLayout fieldset = newFieldset(fo);
            target.addView(fieldset);
            for (FieldObject child : fieldsetChildren(fo)) {
                addElementToLayout(child, answers, fieldset);
            }
            return;
        }
        if (fo.isFile()) {
            target.addView(newFileRow(fo));
            return;
        }

        // The plain (Design) style: the field keeps its own line, which setEditTextStyle tints,
        // rather than a filled box that the tint would cover.
        TextInputLayout inputLayout = new TextInputLayout(mContext, null, 0);
        // The tags (id, and id + "_input" on the edit text) let other code find these views with
        // findViewWithTag.
        inputLayout.setTag(fo.getId());
        inputLayout.setPadding(dp(8), dp(4), dp(8), dp(4));
        final TextInputEditText editText = new TextInputEditText(inputLayout.getContext());
        editText.setTag(fo.getId() + "_input");
        inputLayout.addView(editText);
        // Required fields get " *" after the label, e.g. "Name *".
        inputLayout.setHint(fo.isRequired() ? fo.getLabel() + " *" : fo.getLabel());
        // The stored answer is set before the text watcher is attached below, so restoring it does
        // not call answer or the listener.
        editText.setText(answers.get(fo.getId()));
        mInputLayouts.put(fo.getId(), inputLayout);

        // List fields take no keyboard input (not focusable, TYPE_NULL); a tap opens the dialog
        // instead. With no watcher attached, the dialog callbacks must call answer themselves.
        if (fo.isSingleChoiceList() || fo.isButtonList()) {
            editText.setFocusable(false);
            editText.setInputType(InputType.TYPE_NULL);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fo.isSingleChoiceList()) {
                        showChoiceDialog(fo, answers, editText);
                    } else {
                        showButtonListDialog(fo, answers, editText);
                    }
                }
            });
        } else {
            if (fo.isEmail()) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            } else if (fo.isPaymentField()) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit, so the map follows each keystroke; clearing the text
                    // removes the key through answer.
                    answer(fo, answers, s.toString());
                }
            });
        }

        // Without an appearance provider the field keeps its default colours.
        if (mAppearanceProvider != null) {
            setEditTextStyle(editText, fo);
            setInputTextLayoutFocusedColor(mAppearanceProvider.getColorAccent(), inputLayout);
            setInputTextLayoutDefaultColor(mAppearanceProvider.getSecondaryTextColor(), inputLayout);
            setViewBackground(inputLayout, fo);
        }
        target.addView(inputLayout);
    }

    /**
     * Keeps the map free of empty values: null or "" removes the id, so a cleared field reads as
     * unanswered. The error is cleared on any change, so it stays only until the user edits the
     * field.
     */
    private void answer(FieldObject fo, Map<String, String> answers, String value) {
        if (value == null || value.isEmpty()) {
            answers.remove(fo.getId());
        } else {
            answers.put(fo.getId(), value);
        }
        TextInputLayout inputLayout = mInputLayouts.get(fo.getId());
        if (inputLayout != null) {
            inputLayout.setError(null);
        }
        mListener.onAnswerChanged(fo);
    }

    private void showChoiceDialog(final FieldObject fo, final Map<String, String> answers, final EditText editText) {
        List<String> choices = fo.getChoices();
        // indexOf gives -1 when there is no answer or the answer is not among the choices, so
        // nothing is preselected.
        int selected = choices.indexOf(answers.get(fo.getId()));
        getMaterialDialogBuilder()
                .title(fo.getLabel())
                .items(choices)
                .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // The shown text and the stored answer are the same choice string.
                        editText.setText(text);
                        answer(fo, answers, text.toString());
                        return true;
                    }
                })
                .show();
    }

    private void showButtonListDialog(final FieldObject fo, final Map<String, String> answers, final EditText editText) {
        // Unreadable items give an empty list, so the dialog then offers nothing to pick.
        final List<PaymentItemObject> items = buttonListItems(fo);
        String current = answers.get(fo.getId());
        int selected = -1;
        // There is no break, so if several items share the stored value the last one is
        // preselected; with no answer, nothing matches and selected stays -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getListValue().equals(current)) {
                selected = i;
            }
        }
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final ButtonListAdapter adapter = new ButtonListAdapter(items, selected, current, mContext);
        recyclerView.setAdapter(adapter);
        getMaterialDialogBuilder()
                .title(fo.getLabel())
                .customView(recyclerView, false)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // With nothing picked or no value, the field and its answer are both
                        // cleared; setText(null) alone would not update the map because no watcher
                        // is attached.
                        int index = adapter.selectedItemIndex();
                        if (index < 0 || adapter.selectedItemValue() == null) {
                            editText.setText(null);
                            answer(fo, answers, null);
                        } else {
                            // The field shows a readable label while the map keeps the raw amount
                            // for the total, e.g. item "Gift" with value "25" shows "Gift —
                            // $25.00" and stores "25".
                            editText.setText(items.get(index).getDescription() + " \u2014 " + formatAmount(Double.parseDouble(adapter.selectedItemValue())));
                            answer(fo, answers, adapter.selectedItemValue());
                        }
                    }
                })
                .show();
    }

    /**
     * Any exception counts as no items, e.g. an item without "value", whose getString throws
     * JSONException.
     */
    private static List<PaymentItemObject> buttonListItems(FieldObject fo) {
        try {
            return fo.getButtonListItems();
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * File rows have no TextInputLayout and do not write to the answers map here, so showError
     * returns false for them.
     */
    private View newFileRow(final FieldObject fo) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(8), dp(6), dp(8), dp(6));
        row.setTag(fo.getId());
        TextView label = new TextView(mContext);
        label.setText(fo.isRequired() ? fo.getLabel() + " *" : fo.getLabel());
        Button attach = new Button(mContext);
        attach.setTag(fo.getId() + "_attach");
        attach.setText(com.norrevex.fmskit.R.string.fmskit_attach_file);
        attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onPickFile(fo);
            }
        });
        TextView fileName = new TextView(mContext);
        // Registered so showFileName can fill this view after the owner handles onPickFile.
        mFileNames.put(fo.getId(), fileName);
        if (mAppearanceProvider != null) {
            label.setTextColor(mAppearanceProvider.getSecondaryTextColor());
            fileName.setTextColor(mAppearanceProvider.getPrimaryTextColor());
            attach.setTextColor(mAppearanceProvider.getColorAction());
            setViewBackground(row, fo);
        }
        row.addView(label);
        row.addView(attach);
        row.addView(fileName);
        return row;
    }

    /** Shows the name of the file attached to a file field. */
    void showFileName(String fieldId, String name) {
        // An unknown id, or the id of a non-file field, is ignored.
        TextView fileName = mFileNames.get(fieldId);
        if (fileName != null) {
            fileName.setText(name);
        }
    }

    /** Marks a field's input with an error message; false when the field has no input. */
    boolean showError(FieldObject fo, String message) {
        // False for file fields, fieldsets and unknown ids, whose views have no place for an
        // error.
        TextInputLayout inputLayout = mInputLayouts.get(fo.getId());
        if (inputLayout == null) {
            return false;
        }
        inputLayout.setError(message);
        return true;
    }

    @Override
    public void addTotalToLayout(Map<String, String> values) {
        // The parent adds a TextView tagged TOTAL_TAG to mContainer; it is looked up again here so
        // updateTotal can rewrite it.
        super.addTotalToLayout(values);
        mTotalView = mContainer.findViewWithTag(TOTAL_TAG);
    }

    /**
     * Unlike the first total, which counts every field, this passes the checker so hidden fields
     * drop out. For example, visible amounts "10" and "25.5" give "Total: $35.50".
     */
    void updateTotal(Map<String, String> answers, ConditionsChecker checker) {
        if (mTotalView != null) {
            mTotalView.setText(totalText(getTotal(answers, checker)));
        }
    }
}
