/*
 * Shows the category screen. onCreate inflates the layout through data binding, attaches two
 * binding models, applies window settings, wires the logo click and then starts one POST for the
 * category list. fetchCategories creates the categories list fresh, and getCategories exposes it
 * to code that holds the activity.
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

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.GameBinding;
import app.model.CategoryItem;
import app.quiz.ui.CategoryBackClickListener;
import app.quiz.ui.CategoryErrorListener;
import app.quiz.ui.CategoryRequest;
import app.quiz.ui.CategoryResponseListener;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
    public GameBinding binding;

    public ArrayList<CategoryItem> categories;

    /**
     * Returns the field directly, so the result is null until fetchCategories has run.
     */
    public static ArrayList<CategoryItem> getCategories(CategoryActivity activity) {
        return activity.categories;
    }

    public final void setupListeners() {
        binding.ivLogo.setOnClickListener(new CategoryBackClickListener(this));
    }

    public final void fetchCategories() {

        // The list is replaced with an empty one before each request, so readers see no items
        // until something adds to it.
        categories = new ArrayList<>();

        // Volley.newRequestQueue builds and starts a new queue on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Method 1 is Volley's POST. The request, its response listener and its error listener
        // each receive this activity.
        Request<String> request = new CategoryRequest(
            this,
            1,
            "https://quiz-api.example/API_MONEY_QUIZ/display_category.php",
            new CategoryResponseListener(this),
            new CategoryErrorListener(this)
        );

        request.setShouldCache(false);

        requestQueue.add(request);

        requestQueue.getCache().clear();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs. Back always opens
        // OptionActivity and finishes this screen.
        startActivity(new Intent(getApplicationContext(), OptionActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

        binding.setQuestionModel(new SessionPrefs());

        binding.setCardModel(new ActivityNavigator());

        try {
            // Portrait is forced only below API 26. From API 21 up, the window also draws system
            // bar backgrounds and goes full screen. Any exception is logged and setup continues.
            if (Build.VERSION.SDK_INT < 26) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupListeners();

        fetchCategories();

    }
}
