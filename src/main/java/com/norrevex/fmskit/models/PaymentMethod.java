package com.norrevex.fmskit.models;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norrevex.fmskit.utils.KitUtils;

import java.util.ArrayList;

/**
 * A saved payment method of the signed-in giver: a card (CC) or a bank account (ACH). The card or
 * account number is the masked one the server sends. Lists go to and from JSON arrays with the
 * field names below, which is also how the server sends them.
 */
public class PaymentMethod {
    private static final Gson GSON = new Gson();

    private int paymentId;
    private String methodName;
    private String cardNumber;
    private String paymentType;
    private String expiration;

    public PaymentMethod() {
    }

    public int getPaymentId() {
        return paymentId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * CC unless the server says ACH.
     */
    public KitUtils.PaymentType getPaymentType() {
        return KitUtils.PaymentType.ACH.name().equalsIgnoreCase(paymentType) ? KitUtils.PaymentType.ACH : KitUtils.PaymentType.CC;
    }

    /**
     * The card's expiration as sent ("MM/YY"); null for bank accounts.
     */
    public String getExpiration() {
        return expiration;
    }

    /**
     * A null, empty or unreadable string gives an empty list.
     */
    public static ArrayList<PaymentMethod> methodsFromJSON(String json) {
        if (KitUtils.isNullOrEmptyOrWhitespace(json)) {
            return new ArrayList<>();
        }
        try {
            ArrayList<PaymentMethod> methods = GSON.fromJson(json, new TypeToken<ArrayList<PaymentMethod>>() {}.getType());
            return methods == null ? new ArrayList<>() : methods;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public static String methodsToJSON(ArrayList<PaymentMethod> methods) {
        return GSON.toJson(methods == null ? new ArrayList<PaymentMethod>() : methods);
    }
}
