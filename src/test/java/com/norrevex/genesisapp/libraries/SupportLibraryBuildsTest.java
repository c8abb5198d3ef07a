package com.norrevex.genesisapp.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityTabbedNavigationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * material-dialogs and AHBottomNavigation are support-library builds; the build rewrites them to
 * androidx (Jetifier), so they run next to the androidx libraries.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportLibraryBuildsTest {

    private AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void materialDialogShowsAChoiceListAndReportsTheChoice() {
        AppCompatActivity activity = startActivity();
        List<Integer> chosen = new ArrayList<>();

        // The payment-type chooser's shape (PaymentActivity.showPaymentMethodTypeDialog).
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title("Add Payment Method")
                .items(new String[]{activity.getString(R.string.credit_card), activity.getString(R.string.bank_account)})
                .itemsCallbackSingleChoice(0, (d, view, which, text) -> {
                    chosen.add(which);
                    return true;
                })
                .backgroundColorRes(android.R.color.white)
                .titleColorRes(R.color.container_primaryText)
                .negativeText(R.string.cancel)
                .positiveText(R.string.next)
                .show();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertEquals("Add Payment Method", dialog.getTitleView().getText().toString());
        RecyclerView list = dialog.getRecyclerView();
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Next", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());

        dialog.setSelectedIndex(1);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(1), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomNavigationInflatesFromTheTabbedLayoutAndSwitchesTabs() {
        AppCompatActivity activity = startActivity();
        ActivityTabbedNavigationBinding binding = ActivityTabbedNavigationBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        AHBottomNavigation bar = binding.bottomNavigationBar;
        List<Integer> selected = new ArrayList<>();

        bar.addItem(new AHBottomNavigationItem("Discover", R.drawable.ic_menu_discover));
        bar.addItem(new AHBottomNavigationItem("Sermons", R.drawable.ic_menu_sermons));
        bar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bar.setOnTabSelectedListener((position, wasSelected) -> {
            selected.add(position);
            return true;
        });
        ShadowLooper.idleMainLooper();

        assertEquals(2, bar.getItemsCount());
        bar.setCurrentItem(1);
        assertEquals(1, bar.getCurrentItem());
        assertEquals(List.of(1), selected);
        assertEquals("Sermons", bar.getItem(1).getTitle(activity));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
