package com.norrevex.fmskit.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One field of a form: its id, type, label and whether it must be answered, the choices of a
 * single-choice list, the amounts of a button list, the children of a fieldset and the condition
 * (another field's answer) under which it shows.
 */
public class FieldObject {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_SINGLE_CHOICE = "singlechoice";
    public static final String TYPE_BUTTON_LIST = "buttonlist";
    public static final String TYPE_FIELDSET = "fieldset";
    public static final String TYPE_PAYMENT = "payment";
    public static final String TYPE_FILE = "file";

    private final JSONObject mJson;
    private final String mId;
    private final String mType;
    private final String mLabel;
    private final boolean mRequired;
    private final boolean mFieldsetChild;
    private final List<String> mChoices = new ArrayList<>();
    private final String mConditionFieldId;
    private final String mConditionValue;

    public FieldObject(JSONObject json) throws JSONException {
        this(json, false);
    }

    FieldObject(JSONObject json, boolean fieldsetChild) throws JSONException {
        mJson = json;
        mId = json.getString("id");
        mType = json.optString("type", TYPE_TEXT).toLowerCase();
        mLabel = json.optString("label", "");
        mRequired = json.optBoolean("required", false);
        mFieldsetChild = fieldsetChild;
        JSONArray choices = json.optJSONArray("choices");
        if (choices != null) {
            for (int i = 0; i < choices.length(); i++) {
                mChoices.add(choices.getString(i));
            }
        }
        JSONObject condition = json.optJSONObject("condition");
        mConditionFieldId = condition == null ? null : condition.optString("fieldId", null);
        mConditionValue = condition == null ? null : condition.optString("value", null);
    }

    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public boolean isEmail() {
        return TYPE_EMAIL.equals(mType);
    }

    public boolean isFile() {
        return TYPE_FILE.equals(mType);
    }

    public boolean isSingleChoiceList() {
        return TYPE_SINGLE_CHOICE.equals(mType);
    }

    public boolean isButtonList() {
        return TYPE_BUTTON_LIST.equals(mType);
    }

    public boolean isFieldset() {
        return TYPE_FIELDSET.equals(mType);
    }

    /**
     * A payment field is an amount typed in, or an amount chosen from a button list; both count
     * towards the form's total.
     */
    public boolean isPaymentField() {
        return TYPE_PAYMENT.equals(mType) || isButtonList();
    }

    public boolean isFieldsetChildField() {
        return mFieldsetChild;
    }

    public List<String> getChoices() {
        return mChoices;
    }

    /** The amounts a button list offers, each a description and the amount shown. */
    public List<PaymentItemObject> getButtonListItems() throws JSONException {
        List<PaymentItemObject> items = new ArrayList<>();
        JSONArray array = mJson.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(new PaymentItemObject(item.optString("description", ""), item.getString("value")));
            }
        }
        return items;
    }

    /** The fields a fieldset groups; each knows it sits in a fieldset. */
    public List<FieldObject> getFieldsetFieldObjects() throws JSONException {
        List<FieldObject> children = new ArrayList<>();
        JSONArray array = mJson.optJSONArray("fields");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                children.add(new FieldObject(array.getJSONObject(i), true));
            }
        }
        return children;
    }

    /** The id of the field whose answer decides whether this one shows, or null. */
    public String getConditionFieldId() {
        return mConditionFieldId;
    }

    public String getConditionValue() {
        return mConditionValue;
    }
}
