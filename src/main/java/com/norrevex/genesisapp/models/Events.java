package com.norrevex.genesisapp.models;

import android.view.View;

/**
 * The EventBus events the app posts.
 */
public class Events {

    /** The live stream's status changed (see StreamingState). */
    public static class StreamStatusUpdate {
        public StreamStatusUpdate() {
        }
    }

    /** The check-in status changed (see CheckinState). */
    public static class CheckinStatusUpdate {
        public CheckinStatusUpdate() {
        }
    }

    /** A push message arrived while the app is in the foreground; shown as a popover. */
    public static class NotificationReceived {
        private final View popupView;
        private final String messageId;
        private final int notificationId;
        private final boolean checkIn;

        public NotificationReceived(View popupView, String messageId, int notificationId, boolean checkIn) {
            this.popupView = popupView;
            this.messageId = messageId;
            this.notificationId = notificationId;
            this.checkIn = checkIn;
        }

        public View getPopupView() {
            return popupView;
        }

        public String getMessageId() {
            return messageId;
        }

        public int getNotificationId() {
            return notificationId;
        }

        public boolean getCheckIn() {
            return checkIn;
        }
    }
}
