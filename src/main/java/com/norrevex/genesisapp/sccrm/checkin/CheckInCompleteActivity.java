/*
 * Reads the names checked in so far from the CRM kit's shared CheckedinManager, shows their count
 * as a badge and lists them one per row. Both buttons only finish, returning to the screen below
 * it in the back stack; nothing is cleared here.
 */
package com.norrevex.genesisapp.sccrm.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.databinding.ActivityCheckInCompleteBinding;
import com.norrevex.genesisapp.databinding.CheckedInPeopleCellBinding;

import java.util.List;

import mb.android.kits.sccrm.checkin.CheckedinManager;

/**
 * Shown after a check-in: how many people are checked in and who. Close and "check in more people"
 * both return to the check-in screen it came from.
 */
public class CheckInCompleteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs before the layout is set up.
        GenesisAppApplication.getInstance().getNetComponent().injectApp(this);

        ActivityCheckInCompleteBinding binding = ActivityCheckInCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once at creation; the list is not read again while the screen is open.
        List<String> people = CheckedinManager.INSTANCE.getCheckedInPeople();
        binding.badgeNumber.setText(String.valueOf(people.size()));
        binding.checkedInPeopleList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list object, so the badge and the rows are drawn from one
        // source.
        binding.checkedInPeopleList.setAdapter(new PeopleAdapter(people));

        binding.ministryoneClose.setOnClickListener(v -> finish());
        binding.checkInMorePeople.setOnClickListener(v -> finish());
    }

    private static class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.Holder> {
        private final List<String> people;

        PeopleAdapter(List<String> people) {
            this.people = people;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CheckedInPeopleCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row shows one name string from the list.
            holder.binding.personName.setText(people.get(position));
        }

        @Override
        public int getItemCount() {
            return people.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final CheckedInPeopleCellBinding binding;

            Holder(CheckedInPeopleCellBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
