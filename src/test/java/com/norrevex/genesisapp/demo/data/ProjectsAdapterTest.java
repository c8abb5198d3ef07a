/*
 * Checks that ProjectsAdapter shows a church as a header row followed by one row per project, with
 * a status dot whose colour follows the project's state, and that tapping a project row reports
 * its id. One church with three projects is parsed from JSON with Gson, flattened and bound to a
 * RecyclerView. The list is then laid out so that view holders exist to inspect and click.
 */
package com.norrevex.genesisapp.demo.data;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.models.preview.ChurchPreview;
import com.norrevex.genesisapp.models.preview.ProjectsChurchesFlattened;
import com.norrevex.genesisapp.sermons.MediaTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectsAdapterTest {

    @Test
    public void listsProjectsUnderTheirChurchWithTheStatusDotAndReportsATap() {
        // Gson accepts the unquoted keys and single-quoted strings. The three projects cover each
        // dot case: live with unpublished changes, live without them, and not live with
        // unpublishedChanges absent.
        List<ChurchPreview> churches = new Gson().fromJson("[{churchName:'Grace Chapel',logoUrl:'https://images.example/churches/101.png',projects:["
                + "{projectId:'2101',projectName:'Main app',modifiedDate:'Dec 1, 2026',live:true,unpublishedChanges:true},"
                + "{projectId:'2201',projectName:'Youth app',modifiedDate:'Nov 2, 2026',live:true,unpublishedChanges:false},"
                + "{projectId:'2301',projectName:'Draft',modifiedDate:'Oct 3, 2026',live:false}]}]",
                new TypeToken<List<ChurchPreview>>() { }.getType());
        ProjectsAdapter adapter = new ProjectsAdapter();
        List<String> tapped = new ArrayList<>();
        adapter.setProjectClickListener(tapped::add);
        adapter.setProjects(ProjectsChurchesFlattened.flatten(churches));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        MediaTestSupport.layout(list);

        // One church header plus three projects gives four items.
        assertEquals(4, adapter.getItemCount());
        View header = row(list, 0);
        assertEquals("Grace Chapel", text(header, R.id.churchName));
        // The header row has the project group and the status dot in its view too; the group is
        // gone and the dot is invisible.
        assertEquals(View.GONE, header.findViewById(R.id.groupProject).getVisibility());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.statusCircle).getVisibility());

        View changed = row(list, 1);
        assertEquals("Main app", text(changed, R.id.projectName));
        assertEquals("Dec 1, 2026", text(changed, R.id.projectDate));
        // A project with unpublished changes takes one dot colour and a live project without them
        // takes another; the project that is not live shows no dot.
        assertEquals(Color.parseColor("#f2ac2b"), dotColor(changed));
        assertEquals(4, ((FrameLayout) changed.findViewById(R.id.projectBorder)).getPaddingLeft());
        assertEquals(Color.parseColor("#2bf22e"), dotColor(row(list, 2)));
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.statusCircle).getVisibility());

        header.performClick();
        View last = row(list, 3);
        // The header was clicked first, so the list holding only 2301 shows that the header
        // reports nothing and the last project reports its own id.
        last.performClick();
        assertEquals(List.of("2301"), tapped);

        // A row tapped while the list is being emptied has no position and reports nothing.
        adapter.setProjects(new ArrayList<>());
        adapter.notifyDataSetChanged();
        // The old row view is clicked after the data change but before any new layout, so the
        // click must be dropped rather than look up a position in an empty list.
        last.performClick();
        assertEquals(List.of("2301"), tapped);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int dotColor(View row) {
        View dot = row.findViewById(R.id.statusCircle);
        // The dot must be visible before its colour is read, as the default of its
        // GradientDrawable background's colour list.
        assertEquals(View.VISIBLE, dot.getVisibility());
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }
}
