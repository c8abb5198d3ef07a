package com.norrevex.fmskit.details;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrevex.fmskit.models.FieldObject;
import com.norrevex.fmskit.models.FormObject;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lays out a submitted form read-only: one row per field with its label and the value sent, a
 * fieldset as a titled group of its fields, and the total of the payment fields. Each field's view
 * is tagged with the field id.
 */
public class FormSubmissionElementsBuilder extends BaseBuilderHelper {
    static final String TOTAL_TAG = "formTotal";

    protected final FormObject mFormObject;
    protected final ViewGroup mContainer;

    public FormSubmissionElementsBuilder(FormObject formObject, ScrollView scrollView, LayoutInflater inflater, Context context) {
        this(formObject, contentOf(scrollView), context);
    }

    FormSubmissionElementsBuilder(FormObject formObject, ViewGroup container, Context context) {
        super(context);
        mFormObject = formObject;
        mContainer = container;
    }

    /** The vertical layout a scroll view holds, added when it has none. */
    static ViewGroup contentOf(ScrollView scrollView) {
        if (scrollView.getChildCount() > 0 && scrollView.getChildAt(0) instanceof ViewGroup) {
            return (ViewGroup) scrollView.getChildAt(0);
        }
        LinearLayout content = new LinearLayout(scrollView.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    /**
     * Adds the field with its submitted value to parent, or to the form's container when parent
     * is null.
     */
    public void addElementToLayout(FieldObject fo, Map<String, String> values, ViewGroup parent) {
        ViewGroup target = parent != null ? parent : mContainer;
        if (fo.isFieldset()) {
            LinearLayout fieldset = newFieldset(fo);
            target.addView(fieldset);
            for (FieldObject child : fieldsetChildren(fo)) {
                addElementToLayout(child, values, fieldset);
            }
            return;
        }
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(8), dp(6), dp(8), dp(6));
        row.setTag(fo.getId());
        TextView label = new TextView(mContext);
        label.setText(fo.getLabel());
        TextView value = new TextView(mContext);
        value.setText(displayValue(fo, values.get(fo.getId())));
        value.setTextSize(16);
        if (mAppearanceProvider != null) {
            label.setTextColor(mAppearanceProvider.getSecondaryTextColor());
            value.setTextColor(mAppearanceProvider.getPrimaryTextColor());
            setViewBackground(row, fo);
        }
        row.addView(label);
        row.addView(value);
        target.addView(row);
    }

    private String displayValue(FieldObject fo, String value) {
        if (value == null || value.isEmpty()) {
            return "\u2014";
        }
        if (fo.isPaymentField()) {
            try {
                return formatAmount(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                return value;
            }
        }
        if (fo.isFile()) {
            return mContext.getString(com.norrevex.fmskit.R.string.fmskit_file_attached);
        }
        return value;
    }

    /** A titled vertical group for a fieldset's fields, tagged with the fieldset's id. */
    protected LinearLayout newFieldset(FieldObject fo) {
        LinearLayout fieldset = new LinearLayout(mContext);
        fieldset.setOrientation(LinearLayout.VERTICAL);
        fieldset.setPadding(dp(8), dp(8), dp(8), dp(8));
        fieldset.setTag(fo.getId());
        TextView title = new TextView(mContext);
        title.setText(fo.getLabel());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(16);
        if (mAppearanceProvider != null) {
            title.setTextColor(mAppearanceProvider.getPrimaryTextColor());
            fieldset.setBackgroundColor(mAppearanceProvider.getBackgroundColorForSecondaryButton());
        }
        fieldset.addView(title);
        return fieldset;
    }

    protected static List<FieldObject> fieldsetChildren(FieldObject fo) {
        try {
            return fo.getFieldsetFieldObjects();
        } catch (Exception e) {
            return java.util.Collections.emptyList();
        }
    }

    /** Adds the total of the payment fields as the last row. */
    public void addTotalToLayout(Map<String, String> values) {
        TextView total = new TextView(mContext);
        total.setTag(TOTAL_TAG);
        total.setTypeface(Typeface.DEFAULT_BOLD);
        total.setTextSize(18);
        total.setPadding(dp(8), dp(12), dp(8), dp(12));
        if (mAppearanceProvider != null) {
            total.setTextColor(mAppearanceProvider.getPrimaryTextColor());
        }
        total.setText(totalText(getTotal(values, null)));
        mContainer.addView(total);
    }

    static String totalText(double total) {
        return "Total: " + formatAmount(total);
    }

    /**
     * The sum of the payment fields' amounts, fieldset children included; with a checker, only the
     * fields it shows count. Amounts that are not numbers count as nothing.
     */
    double getTotal(Map<String, String> values, ConditionsChecker checker) {
        return sum(mFormObject.getFields(), values, checker);
    }

    private double sum(List<FieldObject> fields, Map<String, String> values, ConditionsChecker checker) {
        double total = 0;
        for (FieldObject fo : fields) {
            if (checker != null && !checker.shouldFieldBeVisible(fo)) {
                continue;
            }
            if (fo.isFieldset()) {
                total += sum(fieldsetChildren(fo), values, checker);
            } else if (fo.isPaymentField() && values.get(fo.getId()) != null) {
                try {
                    total += Double.parseDouble(values.get(fo.getId()));
                } catch (NumberFormatException e) {
                    // not an amount
                }
            }
        }
        return total;
    }

    static String formatAmount(double amount) {
        return String.format(Locale.US, "$%.2f", amount);
    }

    protected int dp(float value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
