/*
 * A list item that inflates its layout into itself and shows one family member's name,
 * relationship and avatar. `setFamilyMember` fills the labels, stores the member's uid for
 * `getUid` and draws a placeholder avatar. If the member has a picture, it then fetches the
 * profile bitmap asynchronously and swaps it in. The app config's theme chooses which of the two
 * chevron images is visible, and `hideChevron` hides both.
 */
package com.norrevex.genesisapp.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.utils.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import mb.android.kits.sccrm.directory.entities.GetPersonResult;
import mb.android.kits.sccrm.service.SimpleChurchApi;

/**
 * <p>
 * Helper view to display a member of the family in a list
 * </p>
 *
 */
public class FamilyMemberView extends LinearLayout {
	private TextView name;
	private TextView relationship;
	private ImageView blackChevron;
	private ImageView whiteChevron;
	private CircleImageView personIcon;
	private LinearLayout parent;
	
	private int uid;

	public FamilyMemberView(Context context) {
		super(context);
		// Every constructor calls `init`, so the child views exist however the view was created.
		init();
	}

	public FamilyMemberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FamilyMemberView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Inflating with this view as root attaches the layout to it, so the lookups below find
		// the inflated children.
		ViewGroup v = (ViewGroup) inflate(getContext(), R.layout.family_member_view, this);

		parent = v.findViewById(R.id.parent);
		personIcon = v.findViewById(R.id.personIcon);
		name = v.findViewById(R.id.name);
		relationship = v.findViewById(R.id.relationship);
		blackChevron = v.findViewById(R.id.chevron_image_view);
		whiteChevron = v.findViewById(R.id.chevron_image_view_dark);
	}

	/**
	 * A light theme shows `blackChevron`; any other theme shows `whiteChevron`. Exactly one of
	 * them stays visible.
	 */
	public void setTheme(boolean isLightTheme) {
		if (isLightTheme) {
			blackChevron.setVisibility(View.VISIBLE);
			whiteChevron.setVisibility(View.GONE);
		} else {
			blackChevron.setVisibility(View.GONE);
			whiteChevron.setVisibility(View.VISIBLE);
		}
	}

	public void hideChevron() {
		blackChevron.setVisibility(View.GONE);
		whiteChevron.setVisibility(View.GONE);
	}

	public void setFamilyMember(GetPersonResult.FamilyMember familyMember, final AppConfigObjectV2 config) {
		String fullName = familyMember.getFname() + " " + familyMember.getLname();
		name.setText(fullName);
		relationship.setText(familyMember.getRelationship());
		uid = familyMember.getUid();
		// First loads the avatar with no image URL, passing the full name and uid, so the row has
		// an icon before any profile picture arrives.
		ImageLoaderUtil.INSTANCE.loadImageIntoView(null, personIcon, fullName, true, familyMember.getUid());
		
		if (familyMember.getHasPicture()) {
			// Requested with the member's uid, the app's SCCRM domain and the current time in
			// milliseconds. A null bitmap leaves the placeholder in place.
			SimpleChurchApi.INSTANCE.getProfileBitmap(uid, config.getApp().getSccrmDomain(), System.currentTimeMillis(), bitmap -> {
				if (bitmap != null)
					personIcon.setImageBitmap(bitmap);
				return null;
			});
		}

		setTheme(config.getAppearance().getThemeStyle() == KitUtils.ViewStyle.Light);

		// Apply the text colors from the app config settings to the name and relationship labels
		name.setTextColor(Color.parseColor(config.getAppearance().getTextColor().getPrimaryText()));
		// `Color.parseColor` throws `IllegalArgumentException` for a string it cannot parse, so
		// both config colors must be valid color strings such as "#RRGGBB".
		relationship.setTextColor(Color.parseColor(config.getAppearance().getTextColor().getSecondaryText()));
	}
	
	/**
	 * Returns 0 until `setFamilyMember` has run.
	 */
	public int getUid() {
		return uid;
	}
}
