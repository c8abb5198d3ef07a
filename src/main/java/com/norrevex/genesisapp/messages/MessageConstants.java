package com.norrevex.genesisapp.messages;

/**
 * Preference file and keys of the messages feature (push token, unread flag, since-time, and the
 * "open messages" flag).
 */
public class MessageConstants {

    public static final String SHARED_PREFERENCE_FILE_MESSAGES = "com.norrevex.genesisapp.messages";
    public static final String PREF_MESSAGES_NAVIGATE_TO_MESSAGES = "navigateToMessages";
    public static final String TOKEN_REGISTERED = "fcmTokenRegistered";
    public static final String PREF_FIREBASE_USER_TOKEN = "fcmUserToken";
    public static final String INITIAL_MESSAGES_SINCE_TIME = "messagesSinceTime";
    public static final String PREF_MESSAGES_UNREAD = "messagesUnread";
}
