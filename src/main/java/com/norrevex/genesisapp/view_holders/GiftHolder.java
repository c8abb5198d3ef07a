/*
 * Shows one gift record as a list row. The constructor looks up the title, description, value and
 * card-icon views once and can tint the three labels from the appearance provider. `bind` then
 * fills those views for each position. The value label uses the gift's own amount text when there
 * is any, and otherwise the numeric amount as dollars. The card icon starts as a default bank logo
 * and changes only when the card number has at least four characters to pick a company icon from.
 */
package com.norrevex.genesisapp.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.CardCompany;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.login.Gift;

import java.util.Locale;

/**
 * <p>
 * Holder for gifts
 * </p>
 *
 */
public class GiftHolder extends RecyclerView.ViewHolder
{
	// View
	private View container;

	// UI
	private TextView fundTitleTextView;
	private TextView subscriptionTypeTextView;
	private TextView valueTextView;
	private ImageView ccCardView;

	public GiftHolder(View itemView, IAppearanceProvider appearanceProvider, boolean applyColorSettings)
	{
		super(itemView);

		container = itemView;

		fundTitleTextView = itemView.findViewById(R.id.fundTitleTextView);
		subscriptionTypeTextView = itemView.findViewById(R.id.subscriptionTypeTextView);
		valueTextView = itemView.findViewById(R.id.valueTextView);
		ccCardView = itemView.findViewById(R.id.cardIconImageView);

		// When the flag is false the labels keep the colors set in the layout.
		if (applyColorSettings) {
			fundTitleTextView.setTextColor(appearanceProvider.getPrimaryTextColor());

			subscriptionTypeTextView.setTextColor(appearanceProvider.getSecondaryTextColor());

			valueTextView.setTextColor(appearanceProvider.getSecondaryTextColor());
		}
	}

	public void bind(final int listPosition, final Gift gift)
	{
		fundTitleTextView.setText(gift.getBudget());
		subscriptionTypeTextView.setText(gift.getDescription());

		if (KitUtils.isNullOrEmptyOrWhitespace(gift.getAmountText())) {
			// Used only when the amount text is null, empty or whitespace; `Locale.US` keeps a
			// period as the decimal mark, so an amount of 12.5 shows as "$12.50".
			valueTextView.setText(String.format(Locale.US, "$%1$.2f", gift.getAmount()));
		}
		else {
			valueTextView.setText(gift.getAmountText());
		}

		// `findViewById` returns null when the layout has no view with this id, so rows without a
		// card icon skip this block.
		if (ccCardView != null) {
			int ccResId = R.drawable.ic_mb_bank_logo;
			if (gift.getCardNumber() != null && gift.getCardNumber().length() >= 4) {
				// Only the first four characters of the card number are passed to `CardCompany` to
				// choose the company and then its icon.
				String customerCardType = CardCompany.gleanCompany(gift.getCardNumber().substring(0, 4));
				ccResId = CardCompany.gleanIcon(customerCardType);
				ccCardView.setImageResource(ccResId);
			}

			// Shows the default logo when the card number is null or shorter than four characters,
			// and the chosen company icon otherwise.
			ccCardView.setImageResource(ccResId);
		}
	}
}
