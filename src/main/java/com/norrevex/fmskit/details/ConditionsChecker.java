package com.norrevex.fmskit.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrevex.fmskit.models.FieldObject;
import com.norrevex.fmskit.models.FormObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decides which fields of a form show. A field with a condition shows only while the field it
 * depends on holds the condition's value (and that field shows itself); a fieldset's fields show
 * only while the fieldset does. Answers come from the live answers of a form being filled in, or,
 * when none are given, from the form's submitted values. The views the builders add are tagged
 * with their field ids, so updateVisibility can show and hide them in the container.
 */
public class ConditionsChecker {
    private final FormObject mFormObject;
    private final ViewGroup mContainer;
    private final Map<String, String> mAnswers;
    /** Every field of the form, fieldset children included, by id. */
    private final Map<String, FieldObject> mFieldsById = new HashMap<>();
    /** Field id -> the fields whose condition names it. */
    private final Map<String, List<FieldObject>> mDependentFields = new HashMap<>();
    /** Id of a fieldset child -> its fieldset. */
    private final Map<String, FieldObject> mFieldsetOf = new HashMap<>();

    public ConditionsChecker(FormObject formObject, ViewGroup container, Map<String, String> answers, Context context) {
        mFormObject = formObject;
        mContainer = container;
        mAnswers = answers;
    }

    public void setupForDependentFields() {
        mFieldsById.clear();
        mDependentFields.clear();
        mFieldsetOf.clear();
        index(mFormObject.getFields(), null);
    }

    private void index(List<FieldObject> fields, FieldObject fieldset) {
        for (FieldObject fo : fields) {
            mFieldsById.put(fo.getId(), fo);
            if (fieldset != null) {
                mFieldsetOf.put(fo.getId(), fieldset);
            }
            if (fo.getConditionFieldId() != null) {
                List<FieldObject> dependents = mDependentFields.get(fo.getConditionFieldId());
                if (dependents == null) {
                    dependents = new ArrayList<>();
                    mDependentFields.put(fo.getConditionFieldId(), dependents);
                }
                dependents.add(fo);
            }
            if (fo.isFieldset()) {
                try {
                    index(fo.getFieldsetFieldObjects(), fo);
                } catch (Exception e) {
                    // a fieldset whose children can't be read has no dependent fields
                }
            }
        }
    }

    /** Whether the field shows with the submitted values of the form. */
    public boolean shouldFieldBeVisibleFromSubmission(FieldObject fo) {
        return isVisible(fo, mFormObject.getSubmissionValues(), 0);
    }

    /** Whether the field shows with the answers given so far. */
    public boolean shouldFieldBeVisible(FieldObject fo) {
        return isVisible(fo, mAnswers != null ? mAnswers : mFormObject.getSubmissionValues(), 0);
    }

    private boolean isVisible(FieldObject fo, Map<String, String> values, int depth) {
        // A chain of conditions longer than the form's field count is a loop: hidden.
        if (depth > mFieldsById.size()) {
            return false;
        }
        FieldObject fieldset = mFieldsetOf.get(fo.getId());
        if (fieldset != null && !isVisible(fieldset, values, depth + 1)) {
            return false;
        }
        String parentId = fo.getConditionFieldId();
        if (parentId == null) {
            return true;
        }
        FieldObject parent = mFieldsById.get(parentId);
        if (parent != null && !isVisible(parent, values, depth + 1)) {
            return false;
        }
        String value = values.get(parentId);
        return value != null && value.equals(fo.getConditionValue());
    }

    /** Whether any field's visibility depends on this field's answer. */
    public boolean hasDependentFields(FieldObject fo) {
        return mDependentFields.containsKey(fo.getId());
    }

    /** Shows and hides the views of the fields with conditions after an answer changed. */
    public void updateVisibility() {
        if (mContainer == null) {
            return;
        }
        for (List<FieldObject> dependents : mDependentFields.values()) {
            for (FieldObject fo : dependents) {
                View view = mContainer.findViewWithTag(fo.getId());
                if (view != null) {
                    view.setVisibility(shouldFieldBeVisible(fo) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
