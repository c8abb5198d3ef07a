package com.norrevex.genesisapp.demo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrevex.genesisapp.databinding.ActivityExitBinding;

/**
 * Asks before leaving the app: Exit closes every screen of the app's task, Cancel returns to the
 * screen before.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExitBinding binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.exitButton.setOnClickListener(v -> finishAffinity());
        binding.cancelButton.setOnClickListener(v -> finish());
    }
}
