package com.norrevex.fmskit.models;

/**
 * The kit's one signed-in session: how the user signed in, their person id and the session token.
 * onLogin replaces it and onLogout clears it; get() returns null while signed out.
 */
public class FmsUserSession {

    public enum Type {
        EasyTithe, SimpleChurch
    }

    private static FmsUserSession current;

    private final Type type;
    private final int userId;
    private final String token;

    private FmsUserSession(Type type, int userId, String token) {
        this.type = type;
        this.userId = userId;
        this.token = token;
    }

    public static synchronized void onLogin(Type type, UserInfo userInfo, int personId, String token) {
        current = new FmsUserSession(type, personId, token);
    }

    public static synchronized void onLogout() {
        current = null;
    }

    public static synchronized FmsUserSession get() {
        return current;
    }

    public Type getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
