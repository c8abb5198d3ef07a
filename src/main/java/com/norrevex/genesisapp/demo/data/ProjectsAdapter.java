/*
 * Shows a flat list of ProjectsChurchesFlattened rows in a RecyclerView, where each row is either
 * a church header or a project. getItemViewType turns each row's isHeader flag into a ViewType
 * ordinal, and onBindViewHolder uses that ordinal to choose bindHeader or bindProject. Both bind
 * methods work on one shared item layout and switch which view group is visible. A tap goes from
 * the ViewHolder to this adapter's onItemClick, and only project rows pass their project id on to
 * the OnClickProject given to setProjectClickListener.
 */
package com.norrevex.genesisapp.demo.data;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.ItemClickListener;
import com.norrevex.genesisapp.interfaces.OnClickProject;
import com.norrevex.genesisapp.models.preview.ProjectsChurchesFlattened;
import com.norrevex.genesisapp.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ViewHolder> implements ItemClickListener {

    private static final String TAG = ProjectsAdapter.class.getName();
    /**
     * Starts as an empty list, so getItemCount returns 0 until setProjects supplies data.
     */
    private List<ProjectsChurchesFlattened> churchProjects = new ArrayList<>();

    // header type will always be zero regardless of where in the list it shows up.
    public static enum ViewType {
        Header,
        Project
    };

    /**
     * Null until setProjectClickListener is called, and onItemClick calls it for every tap on a
     * project row, so it must be set before project rows can be tapped.
     */
    private OnClickProject listener;

    public ProjectsAdapter() { }

    /**
     * Header and project rows use this one holder type, so each bind method sets the visibility of
     * both groups to clear whatever an earlier bind of a recycled holder left showing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView churchName;
        TextView projectName;
        TextView projectDate;
        ImageView churchImage;
        ImageView statusCircle;
        FrameLayout projectBorder;
        Group groupChurch;
        CardView groupProject;

        /**
         * This is the adapter itself, passed in by onCreateViewHolder, so row taps end up in
         * ProjectsAdapter.onItemClick.
         */
        ItemClickListener clickListener;

        private ViewHolder(View v, ItemClickListener clickListener) {

            super(v);
            churchName = v.findViewById(R.id.churchName);
            churchImage = v.findViewById(R.id.churchImage);
            statusCircle = v.findViewById(R.id.statusCircle);
            projectName = v.findViewById(R.id.projectName);
            projectDate = v.findViewById(R.id.projectDate);
            projectBorder = v.findViewById(R.id.projectBorder);
            groupChurch = v.findViewById(R.id.groupChurch);
            groupProject = v.findViewById(R.id.groupProject);

            this.clickListener = clickListener;
            v.setOnClickListener(this);
        }

        private void bindHeader(ProjectsChurchesFlattened project) {

            churchName.setText(project.getChurchName());
            groupChurch.setVisibility(View.VISIBLE);
            groupProject.setVisibility(View.GONE);
            // Hidden here because a recycled holder may still show the dot from a live project it
            // displayed before.
            statusCircle.setVisibility(View.INVISIBLE);
        }

        private void bindProject(ProjectsChurchesFlattened project) {

            projectDate.setText(project.getModifiedDate());
            projectName.setText(project.getProjectName());

            // A live project gets a 4-pixel padding on projectBorder and a visible dot. Other
            // projects reset the padding to 0 and hide the dot, so a recycled row does not keep
            // the frame.
            if (project.isLive()) {

                statusCircle.setVisibility(View.VISIBLE);
                projectBorder.setPadding(4,4,4,4);
                setStatusDot(project.isUnpublishedChanges());

            } else {

                statusCircle.setVisibility(View.INVISIBLE);
                projectBorder.setPadding(0,0,0,0);
            }

            ImageLoaderUtil.INSTANCE.loadImageIntoView(project.getLogoUrl(), churchImage, project.getChurchName());

            groupProject.setVisibility(View.VISIBLE);
            groupChurch.setVisibility(View.GONE);
        }

        /**
         * The cast expects the background to be a GradientDrawable. mutate() gives this view its
         * own drawable state, so recoloring the dot does not change other views that share the
         * same background resource. One color marks unpublished changes and the other marks none.
         */
        private void setStatusDot(boolean unpublishedChanges) {

            GradientDrawable bgShape = (GradientDrawable)statusCircle.getBackground().mutate();

            if (unpublishedChanges) {
                bgShape.setColor(Color.parseColor("#f2ac2b"));
            } else {
                bgShape.setColor(Color.parseColor("#2bf22e"));
            }
        }

        @Override
        public void onClick(View view) {

           // Reports the holder's current adapter position, not the position it was bound at, and
           // nothing while a change leaves the row without one.
           if (getAdapterPosition() != RecyclerView.NO_POSITION)
               clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Header and project rows inflate the same layout resource, and the bind methods decide which
     * parts of it show. Every holder gets this adapter as its click listener.
     */
    @NonNull
    @Override
    public ProjectsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        if (viewType == ViewType.Header.ordinal()) {

            view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.list_item_layout_demo_project, parent, false);
        } else {

            view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.list_item_layout_demo_project, parent, false);
        }
        return new ViewHolder(view, this);
    }

    public void setProjectClickListener(OnClickProject listener) {

        this.listener = listener;
    }

    /**
     * The value from super is not used; the type depends only on the row's isHeader flag. For
     * example, a list of header, project, project gives the types 0, 1, 1.
     */
    @Override
    public int getItemViewType(int position) {

        super.getItemViewType(position);

        if (churchProjects.get(position).isHeader()) {

            return ViewType.Header.ordinal();
        }
        return ViewType.Project.ordinal();
    }

    /**
     * The given list is stored by reference, not copied, and this method issues no change
     * notification, so the caller must refresh the RecyclerView.
     */
    public void setProjects(List<ProjectsChurchesFlattened> projects) {

        this.churchProjects = projects;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectsAdapter.ViewHolder holder, int position) {

        ProjectsChurchesFlattened currentProject = churchProjects.get(position);

        // Asks getItemViewType, so the header-or-project decision is made in one place for
        // binding, creation and clicks.
        if (getItemViewType(position) == ViewType.Header.ordinal()) {

            holder.bindHeader(currentProject);

        } else {

            holder.bindProject(currentProject);
        }
    }

    @Override
    public int getItemCount() {

        return churchProjects.size();
    }

    /**
     * The position comes from ViewHolder.onClick, which has already dropped NO_POSITION. Taps on
     * header rows are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {

        ProjectsChurchesFlattened currentProject = churchProjects.get(position);

        if (getItemViewType(position) == ViewType.Project.ordinal()) {

            listener.onClicked(currentProject.getProjectId());
        }
    }

    /**
     * Long presses are never handled here, and this always returns false.
     */
    @Override
    public boolean onItemLongPress(View view, int position) {
        return false;
    }
}
