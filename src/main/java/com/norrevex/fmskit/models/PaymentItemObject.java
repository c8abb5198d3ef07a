package com.norrevex.fmskit.models;

/**
 * One choice of a payment (amount) button list: the label shown and the amount text it stands for.
 */
public class PaymentItemObject {
    private final String description;
    private final String listValue;

    public PaymentItemObject(String description, String listValue) {
        this.description = description;
        this.listValue = listValue;
    }

    public String getDescription() {
        return description;
    }

    public String getListValue() {
        return listValue;
    }
}
