package com.norrevex.genesisapp.analytics;

/**
 * What an analytics event is about (EventType) and what happened (EventNames).
 */
public final class MbaTypes {

    private MbaTypes() {
    }

    public enum EventType {
        PAGE_VIEW, SERMON, LIVE_STREAM, MESSAGE, PROFILE
    }

    public enum EventNames {
        DISCOVER, PLAY, SERMON_DETAIL, READ, PAYMENT_METHODS, EDIT_PROFILE, SIGN_UP, EDIT, CONTACT, PRAYER_REQUEST
    }
}
