/*
 * Base activity for non-template screens. On creation it applies light theme colors and a dark
 * back arrow. It also manages a church name label and a search button. setupYourChurchArea looks
 * up both views and acts only when both exist and configObject is set; it fills the name, wires
 * the button to a confirmation dialog and then hides both views. Confirming the dialog stops
 * streaming and check-in, clears analytics data, logs out when sccrmSettings is present, and calls
 * FlavorSpecific.clearAndResetContainerApp.
 */
package com.norrevex.genesisapp.shared;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.ProjectVersionIdAnalytics;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinHandler;
import com.norrevex.genesisapp.streaming.StreamingHandler;
import com.norrevex.genesisapp.streaming.StreamingService;
import com.norrevex.genesisapp.streaming.StreamingState;

import mb.android.kits.analytics.AnalyticsHelper;
import mb.android.kits.sccrm.signin.Logout;

/**
 * Base host activity.
 * This provides a skeleton of the minimum methods that genesis
 * activities are to contain at the base level for reusability
 * of common capabilities.
 */
public class NonTemplateBaseActivity extends GenesisBaseActivity {


    //region [ events ]
    public TextView  churchName;
    public ImageButton churchSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These assignments run after super.onCreate, so the light values replace any that the
        // parent set during its own creation.
        backgroundColor = ContextCompat.getColor(this, R.color.navigationBackgroundLight);
        backgroundColorForImage = ContextCompat.getColor(this, R.color.backgroundColorForImageLight);
        backgroundColorForSecondaryButton = ContextCompat.getColor(this, R.color.backgroundColorForSecondaryButtonLight);
        textColor = ContextCompat.getColor(this, R.color.textColorLight);
        upArrow = getDrawable(R.drawable.ic_arrow_back_dark);
    }

    public void setupYourChurchArea() {
        churchSearch = findViewById(R.id.churchSearch);
        // The label's id comes from another package's R class, not the app's own R, which
        // churchSearch uses.
        churchName = findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName);
        // If either view is missing from the layout or no config is loaded yet, nothing is set up
        // and the views keep their layout state.
        if(churchSearch != null && churchName != null && configObject != null) {
            churchName.setText(configObject.getApp().getOrganizationName());
            churchSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    churchSearchClicked();
                }
            });
            setChurchSearchVisibility();
        }
    }

    /**
     * Both views end up GONE whatever the config holds, even though the name was filled in and the
     * click listener attached just before.
     */
    private void setChurchSearchVisibility() {
        churchSearch.setVisibility(View.GONE);
        churchName.setVisibility(View.GONE);
    }


    private void churchSearchClicked() {

        // Only the positive button triggers the reset. The negative button just closes the dialog,
        // and taps outside it are ignored.
        new MaterialDialog.Builder(this)
                .backgroundColorRes(android.R.color.white)
                .contentColorRes(R.color.container_secondaryText)
                .negativeColorRes(android.R.color.holo_blue_dark)
                .positiveColorRes(android.R.color.holo_blue_dark)
                .content(R.string.change_church)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The streaming service is stopped before the shared player state and the
                        // handlers are reset.
                        StreamingService.StopStreamService(NonTemplateBaseActivity.this);
                        StreamingState.getInstance().stopPlayer();
                        StreamingState.getInstance().setLive(false);
                        StreamingState.getInstance().setUserClicked(false);
                        StreamingState.getInstance().reset();
                        StreamingHandler.getInstance().stop();
                        CheckinHandler.getInstance().stop();

                        AnalyticsHelper.INSTANCE.clearUserAndClearChurch();
                        ProjectVersionIdAnalytics.Companion.delete();

                        // Logout runs only when settings were loaded. Afterwards the settings are
                        // reloaded, so the field holds whatever load returns after logout.
                        if(sccrmSettings != null)
                        {
                            Logout logout = new Logout();
                            logout.logout(NonTemplateBaseActivity.this);
                            sccrmSettings = sccrmSettings.load(NonTemplateBaseActivity.this);

                        }
                        FlavorSpecific.clearAndResetContainerApp(NonTemplateBaseActivity.this);
                        configObject = null;
                    }
                })
                .canceledOnTouchOutside(false)
                .show();
    }

}
