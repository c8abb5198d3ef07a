package com.norrevex.genesisapp.view_holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;

import mb.android.kits.sccrm.groups.GroupItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenesisGroupViewHolderTest {

    @Test
    public void theRowTakesTheAppearancesBackgroundColour() {
        View row = new View(RuntimeEnvironment.getApplication());
        GenesisGroupViewHolder holder = new GenesisGroupViewHolder(row, new Appearance(Color.rgb(10, 20, 30)));
        holder.setGroup(new GroupItem());

        assertSame(row, holder.mContainer);
        assertEquals(Color.rgb(10, 20, 30), ((ColorDrawable) row.getBackground()).getColor());
    }

    private static final class Appearance implements IAppearanceProvider {
        private final int background;

        Appearance(int background) {
            this.background = background;
        }

        public KitUtils.ViewStyle getViewStyle() { return KitUtils.ViewStyle.Light; }
        public int getColorAccent() { return 0; }
        public int getColorAction() { return 0; }
        public int getPrimaryTextColor() { return 0; }
        public int getPrimaryTextColor_MD_SecondaryText() { return 0; }
        public int getSecondaryTextColor() { return 0; }
        public int getBackgroundColor() { return background; }
        public int getBackgroundColorForImage() { return 0; }
        public int getBackgroundColorForSecondaryButton() { return 0; }
        public int getToolbarBackgroundColor() { return 0; }
    }
}
