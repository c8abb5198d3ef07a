package com.norrevex.fmskit.models;

/**
 * The signed-in user's contact details as the log-in calls are given them; the kit reads the
 * e-mail, which the CRM-session log-in reports as the user name.
 */
public class UserInfo {
    private final String email;

    public UserInfo(String firstName, String lastName, String email, String address, String zip) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
