/*
 * Shows the language list screen. onCreate binds the layout with a SessionPrefs model and an
 * ActivityNavigator handler, applies the orientation and fullscreen window settings, starts a
 * Volley request for languages, and then wires the back image. The response and error listeners
 * are given this activity. loadLanguages replaces the languages list with an empty one before each
 * request, and getLanguages exposes it.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.ScoreBaseBinding;
import app.model.LanguageItem;
import app.quiz.ui.LanguageBackListener;
import app.quiz.ui.LanguageErrorListener;
import app.quiz.ui.LanguageResponseListener;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import com.android.volley.toolbox.StringRequest;

public class LanguageActivity extends AppCompatActivity {

    public ScoreBaseBinding binding;
    public ArrayList<LanguageItem> languages;

    /**
     * Gives code that holds only the activity the list created by the last loadLanguages call; it
     * is null before the first call.
     */
    public static ArrayList<LanguageItem> getLanguages(LanguageActivity activity) {
        return activity.languages;
    }

    public final void setListeners() {
        binding.imageView.setOnClickListener(new LanguageBackListener(this));
    }

    public final void loadLanguages() {
        // The list is replaced before the request is queued, so getLanguages returns an empty
        // list, not null, while the request is pending.
        languages = new ArrayList<>();

        RequestQueue queue = Volley.newRequestQueue(this);

        String url = "https://quizapi.example/API_MONEY_QUIZ/displaylanguage.php";
        // Method code 1 is Volley's Request.Method.POST; no body parameters are set here.
        Request<String> stringRequest = new StringRequest(1, url, new LanguageResponseListener(this ), new LanguageErrorListener(this));

        // Caching is turned off for this request, and the queue's whole cache is cleared once the
        // request has been added.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
        queue.cancelAll(stringRequest);
        queue.getCache().clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);

        binding.setModel(new SessionPrefs());
        binding.setHandler(new ActivityNavigator());

        try {
            // Portrait is requested only on API levels below 26; newer devices keep the manifest
            // or default orientation.
            if (Build.VERSION.SDK_INT < 26) {
                //noinspection ResourceType
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // From Lollipop on, the window draws the system bar backgrounds and also takes the
            // fullscreen flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = getWindow();
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //this hides status bar

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading starts before the back listener is attached, so languages already holds an empty
        // list by the time the screen is interactive.
        loadLanguages();

        setListeners();

    }


}
