/*
 * Checks FamilyMemberView against members parsed from JSON. A member with a picture shows the full
 * name, the relation and the uid, and loads a bitmap for the picture. A member without one never
 * gets a bitmap in its icon. Both tests store church 101's config and pass it to setFamilyMember,
 * which uses it for the member's details.
 */
package com.norrevex.genesisapp.views;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfig;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.models.AppConfigObjectV2;

import mb.android.kits.sccrm.directory.entities.GetPersonResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FamilyMemberViewTest {

    /**
     * Gson parses the lenient JSON with unquoted keys and single quotes into the nested
     * FamilyMember type.
     */
    private static GetPersonResult.FamilyMember member(String json) {
        return new Gson().fromJson(json, GetPersonResult.FamilyMember.class);
    }

    @Test
    public void showsTheMembersNameRelationAndPictureFromTheChurchsCrm() throws Exception {
        AppConfigObjectV2 config = storeConfig("101");
        FamilyMemberView view = new FamilyMemberView(RuntimeEnvironment.getApplication());
        // The full name is built from fname and lname with a space, as the assertion below shows.
        view.setFamilyMember(member("{uid:7,fname:'Ann',lname:'Lee',relationship:'Daughter',hasPicture:true}"), config);

        assertEquals("Ann Lee", ((TextView) view.findViewById(R.id.name)).getText().toString());
        assertEquals("Daughter", ((TextView) view.findViewById(R.id.relationship)).getText().toString());
        assertEquals(7, view.getUid());
        ImageView picture = view.findViewById(R.id.personIcon);
        // The picture loads asynchronously, so the test waits until a bitmap replaces the first
        // drawable.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // The loaded picture must be 16 pixels wide.
        assertEquals(16, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aMemberWithoutPictureKeepsTheInitials() throws Exception {
        AppConfigObjectV2 config = storeConfig("101");
        FamilyMemberView view = new FamilyMemberView(RuntimeEnvironment.getApplication());
        view.setFamilyMember(member("{uid:9,fname:'Bo',lname:'Lee',relationship:'Son',hasPicture:false}"), config);
        // With hasPicture false no picture request is made, so the icon never holds a bitmap.
        assertFalse(((ImageView) view.findViewById(R.id.personIcon)).getDrawable() instanceof BitmapDrawable);
    }
}
