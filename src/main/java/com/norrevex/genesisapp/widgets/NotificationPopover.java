/*
 * Shows an in-app banner for a notification by wrapping a given view in a full-width `PopupWindow`
 * at the top of the host's content area; the banner closes itself after five seconds. Tapping it
 * cancels the system notification with the stored id. It also opens the message detail screen when
 * a message id is set, and starts check-in when the check-in flag is set; both paths cast the
 * activity to `GenesisBaseActivity`. The activity is held only through a weak reference, and
 * `show` does nothing once it has been collected.
 */
package com.norrevex.genesisapp.widgets;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.common.base.Strings;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.DensityUtil;
import com.norrevex.genesisapp.messages.MessageDetailActivity;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;

import java.lang.ref.WeakReference;

public class NotificationPopover {
    /**
     * Each use calls `get()` again; none of the calls after the first null check re-check for
     * null.
     */
    private WeakReference<Activity> activityReference;
    private PopupWindow popupWindow;
    private View fragmentView;
    private String messageId;
    private int notificationId;
    private boolean isCheckin;

    public NotificationPopover(Activity activity, View fragmentView, View view, String messageId, int notificationId, boolean isCheckin) {
        this.activityReference = new WeakReference<>(activity);
        this.fragmentView = fragmentView;
        this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.messageId = messageId;
        this.notificationId = notificationId;
        this.isCheckin = isCheckin;
    }

    public void show() {
        if (this.activityReference.get() != null) {
            // Anchors to the content root of the fragment view's window when a fragment view is
            // given, and otherwise to the activity's content view.
            View hostLayout = this.fragmentView != null ? this.fragmentView.getRootView().findViewById(android.R.id.content) : this.activityReference.get().findViewById(android.R.id.content);

            // An elevation of 24dp is converted to pixels for the activity's screen density.
            this.popupWindow.setElevation(DensityUtil.dpToPixels(this.activityReference.get(), 24f));

            // A view can have only one parent, so with a fragment view the content view is first
            // detached from any parent it already has before the popup takes it.
            if (this.fragmentView != null && this.popupWindow.getContentView() != null && this.popupWindow.getContentView().getParent() != null) {
                ((ViewGroup) popupWindow.getContentView().getParent()).removeView(this.popupWindow.getContentView());
            }

            this.popupWindow.showAtLocation(hostLayout, Gravity.TOP, 0, 0);

            // All tap handling happens in this listener, which is set after the popup is shown.
            this.popupWindow.getContentView().setOnClickListener(v -> {
                // `getSystemService` may return null, in which case cancelling the notification is
                // skipped.
                NotificationManager notificationManager = (NotificationManager) this.activityReference.get().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(this.notificationId);
                }

                // A null or empty message id skips opening the message. When there is one, the
                // intent also carries the app config and its first module config, taken from the
                // base activity.
                if (!Strings.isNullOrEmpty(this.messageId)) {
                    AnalyticsEvent.INSTANCE.log(MbaTypes.EventType.MESSAGE, MbaTypes.EventNames.READ);
                    GenesisBaseActivity act = (GenesisBaseActivity)activityReference.get();
                    Intent messageIntent = new Intent(activityReference.get(), MessageDetailActivity.class);
                    messageIntent.putExtra(MessageDetailActivity.Companion.getMESSAGE_ID_ARG(), this.messageId);
                    messageIntent.putExtra(Constants.argAppConfig, act.getConfigObject());
                    messageIntent.putExtra(Constants.argCurrentModuleConfig, act.getConfigObject().getFirstModule());
                    activityReference.get().startActivity(messageIntent);
                }

                // Check-in runs on its own flag, so a single tap can both open a message and start
                // check-in.
                if (this.isCheckin) {
                    ((GenesisBaseActivity)this.activityReference.get()).startCheckIn(false);
                }
            });

            // `new Handler()` binds to the calling thread's looper, so `show` must run on a thread
            // with a looper. The job fires after 5000 ms.
            Runnable dismissJob = this::dismiss;
            new Handler().postDelayed(dismissJob, 5000);
        }
    }

    public boolean isShowing() {
        if (this.popupWindow != null) {
            return this.popupWindow.isShowing();
        }

        return false;
    }

    /**
     * Does nothing when the popup is not showing, so the delayed job and an earlier manual dismiss
     * do not clash.
     */
    public void dismiss() {
        if (this.isShowing()) {
            this.popupWindow.dismiss();
        }
    }
}
