package com.norrevex.genesisapp.models.login;

/**
 * A recurring gift of the logged-in user, as LoginService reads it from JSON like
 * { "budget": "General", "description": "Monthly", "amount": 25.0, "amountText": null,
 *   "cardNumber": "4111" }.
 */
public class Gift {

    private String budget;
    private String description;
    private double amount;
    private String amountText;
    private String cardNumber;

    public Gift(String budget, String description, double amount, String amountText, String cardNumber) {
        this.budget = budget;
        this.description = description;
        this.amount = amount;
        this.amountText = amountText;
        this.cardNumber = cardNumber;
    }

    public String getBudget() {
        return budget;
    }

    public String getDescription() {
        return description;
    }

    public double getAmount() {
        return amount;
    }

    /** A ready-made amount text, when the server gives one instead of the amount. */
    public String getAmountText() {
        return amountText;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
