/*
 * Checks that GenesisGroupViewHolder keeps the row as its container and paints it with the
 * appearance's background colour once a group is set.
 */
package com.norrevex.genesisapp.view_holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;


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
        GenesisGroupViewHolder holder = new GenesisGroupViewHolder(row, new TestAppearance(Color.rgb(10, 20, 30)));
        // An empty GroupItem is enough to run setGroup; the background colour comes from the
        // appearance, not from the group.
        holder.setGroup(new GroupItem());

        // mContainer must be the very view passed in, not a child found inside it.
        assertSame(row, holder.mContainer);
        assertEquals(Color.rgb(10, 20, 30), ((ColorDrawable) row.getBackground()).getColor());
    }
}
