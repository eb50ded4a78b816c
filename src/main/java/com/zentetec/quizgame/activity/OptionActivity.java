/*
 * Shows the options menu. onCreate binds the layout with SessionPrefs and ActivityNavigator,
 * applies the portrait and fullscreen window settings, fills the RecyclerView with an
 * OptionMenuAdapter, and wires the back image to OptionBackClickListener. Pressing back explicitly
 * opens HomeActivity.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zentetec.quizgame.R;

import app.adapters.OptionMenuAdapter;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.ActivityOptionBinding;
import app.quiz.ui.OptionBackClickListener;

public class OptionActivity extends AppCompatActivity {

    public ActivityOptionBinding binding;

    /**
     * Only the adapter is set here; no layout manager is assigned in this class, so the
     * RecyclerView relies on the layout to provide one.
     */
    public final void setupList() {

        OptionMenuAdapter adapter = new OptionMenuAdapter(this);
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started and this activity finishes, so
        // back always leads to a new home screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_option);

        binding.setModel(new SessionPrefs());
        binding.setHandler(new ActivityNavigator());

        try {
            if (Build.VERSION.SDK_INT < 26) {
                //noinspection ResourceType
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = getWindow();
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //this hides status bar

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The list is filled before the back listener is attached.
        setupList();

        binding.imageView.setOnClickListener(new OptionBackClickListener(this));

    }


}
