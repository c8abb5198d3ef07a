package com.norrevex.genesisapp.shared;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrevex.genesisapp.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
