package com.norrevex.fmskit.models;

/**
 * The signed-in user's contact details, kept with the kit's session so forms can be pre-filled.
 */
public class UserInfo {
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String address;
    private final String zip;

    public UserInfo(String firstName, String lastName, String email, String address, String zip) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.address = address;
        this.zip = zip;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getZip() {
        return zip;
    }
}
