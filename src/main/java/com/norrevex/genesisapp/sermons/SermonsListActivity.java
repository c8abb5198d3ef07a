package com.norrevex.genesisapp.sermons;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.MediaChannel;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;

/**
 * This is the activity for SermonsList.  This uses a Fragment that accomplishes the activity.
 * The layout for this Activity is defined by the activity_sermons.xml
 */
public class SermonsListActivity extends GenesisBaseActivity {

    /**
     * The on create for this creates the view and the fragment and wires the two together.  The
     * current module is setup when this activity is called to satisfy base class requirements,
     * then mediaChannel is retrieved if passed in from previous activity; if it isn't pass along,
     * null is set to mediaChannel.
     * @params
     *     savedInstanceState - the android instance state of this activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sermons);
        // The defaults are no channel and the module's featured setting. Both are overridden only
        // when a tapped channel arrives in the intent, so showFeaturedParam is ignored without
        // one.
        MediaChannel mediaChannel = null;
        boolean showFeatured = currentModule.getShowFeatured();
        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable(Constants.argTappedItem) != null) {
            // Get the variables passed in.
            mediaChannel = getIntent().getParcelableExtra(Constants.argTappedItem);
            showFeatured = getIntent().getBooleanExtra(Constants.showFeaturedParam, currentModule.getShowFeatured());
        }

        // Create an instance of the sermons list fragment and show it
        SermonsListFragment sermonFragment = SermonsListFragment.newInstance(showFeatured, mediaChannel);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container, including one restored after
        // recreation, so only the new instance remains.
        transaction.replace(R.id.frameContainer, sermonFragment);

        transaction.commit();

        setupToolbarWithTitle(getCurrentMenuObject().getTitle(), false);
    }
}
