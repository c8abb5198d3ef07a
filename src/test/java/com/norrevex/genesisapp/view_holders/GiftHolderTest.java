/*
 * Binds GiftHolder to two gifts in a row inflated from gift_list_item under the app theme. A gift
 * with an amount and a card number shows the amount as currency in the appearance's secondary text
 * colour, with that card's icon. A gift with no amount but a text and no card shows the text and
 * the bank logo.
 */
package com.norrevex.genesisapp.view_holders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.models.login.Gift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftHolderTest {

    @Test
    public void bindsAGiftRowWithTheIconOfItsCard() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout's theme attributes resolve only after the app theme is set on the context.
        context.setTheme(R.style.AppTheme);
        // Inflating against a FrameLayout gives the row layout params without attaching it to that
        // parent.
        View row = LayoutInflater.from(context).inflate(R.layout.gift_list_item, new FrameLayout(context), false);
        GiftHolder holder = new GiftHolder(row, new TestAppearance(Color.WHITE), true);

        // An amount of 12.5 must show as "$12.50", two decimals with the currency sign, in
        // Color.GRAY, which is TestAppearance's secondary text colour.
        holder.bind(0, new Gift("Building fund", "Monthly", 12.5, null, "5500 0000 0000 0004"));

        assertEquals("Building fund", ((TextView) row.findViewById(R.id.fundTitleTextView)).getText().toString());
        assertEquals("Monthly", ((TextView) row.findViewById(R.id.subscriptionTypeTextView)).getText().toString());
        TextView value = row.findViewById(R.id.valueTextView);
        assertEquals("$12.50", value.getText().toString());
        assertEquals(Color.GRAY, value.getCurrentTextColor());
        ImageView icon = row.findViewById(R.id.cardIconImageView);
        assertEquals(R.drawable.ic_card_mastercard, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Rebinding the same holder: an amount of 0 with the text "Varies" shows the text, and a
        // null card number switches the icon to the bank logo.
        holder.bind(1, new Gift("Missions", "Weekly", 0, "Varies", null));
        assertEquals("Varies", value.getText().toString());
        assertEquals(R.drawable.ic_mb_bank_logo, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
