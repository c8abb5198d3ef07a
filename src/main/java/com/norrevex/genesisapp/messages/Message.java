package com.norrevex.genesisapp.messages;

/**
 * A message the church sent to the app's users, read with Gson from JSON like
 * { "id": "m-101-1", "subject": "...", "body": "...", "date": "2026-12-01T09:00:00.000", "read": false }.
 * The date is UTC in the format of KitUtils.getEndPointUTCDate.
 */
public class Message {

    private String id;
    private String subject;
    private String body;
    private String date;
    private boolean read;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public boolean isRead() {
        return read;
    }
}
