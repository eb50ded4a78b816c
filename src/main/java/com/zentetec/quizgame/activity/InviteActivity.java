/*
 * Shows the invite screen. onCreate binds the layout and models and applies window settings. It
 * then starts two POSTs, one for referral history through InviteRequest and one for the referral
 * rules through a plain StringRequest, and finally wires the help button. The referral list is
 * reset before the history request, and it is exposed together with the binding through static
 * accessors.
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

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.OptionsBaseBinding;
import app.model.LevelItem;
import app.quiz.ui.InviteBackClickListener;
import app.quiz.ui.InviteErrorListener;
import app.quiz.ui.InviteRulesErrorListener;
import app.quiz.ui.InviteRequest;
import app.quiz.ui.InviteResponseListener;
import app.quiz.ui.InviteRulesResponseListener;

import java.util.ArrayList;
import com.android.volley.toolbox.StringRequest;

public class InviteActivity extends AppCompatActivity {

    public OptionsBaseBinding binding;

    /**
     * Replaced by an empty list at the start of loadReferralHistory, so it is null only before
     * that first call.
     */
    public ArrayList<LevelItem> list;

    /**
     * Both accessors take the activity explicitly and return the field unchanged.
     */
    public static OptionsBaseBinding getBinding(InviteActivity activity) {
        return activity.binding;
    }

    public static ArrayList<LevelItem> getReferrals(InviteActivity activity) {
        return activity.list;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);

        binding.setLocaleInfo(new SessionPrefs());

        binding.setPresenter(new ActivityNavigator());

        try {
            // Portrait is forced only below API 26, and the window goes full screen with system
            // bar backgrounds from API 21 up. Exceptions are logged.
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

        // Both loads start before the listener is attached, and each builds its own Volley queue.
        loadReferralHistory();
        loadRules();
        setupListeners();
    }

    public final void setupListeners() {
        binding.ivHelp.setOnClickListener(new InviteBackClickListener(this));
    }

    public final void loadReferralHistory() {

        list = new ArrayList<>();

        // Volley.newRequestQueue creates and starts a fresh queue on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Method 1 is Volley's POST. Unlike loadRules, this uses InviteRequest, which receives
        // this activity along with both listeners.
        Request<String> request = new InviteRequest(
            this,
            1,
            "https://quiz-api.example/API_MONEY_QUIZ/refer_history.php",
            new InviteResponseListener(this),
            new InviteErrorListener(this)
        );

        request.setShouldCache(false);

        requestQueue.add(request);

        requestQueue.cancelAll(request);

        requestQueue.getCache().clear();

    }

    public final void loadRules() {
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // A plain POST with no body parameters of its own. The response and any error go to the
        // two rules listeners.
        Request<String> stringRequest = new StringRequest(
            1,
            "https://quiz-api.example/API_MONEY_QUIZ/refer_rules.php",
            new InviteRulesResponseListener(this),
            new InviteRulesErrorListener(this)
        );

        stringRequest.setShouldCache(false);

        requestQueue.add(stringRequest);

        requestQueue.cancelAll(stringRequest);

        requestQueue.getCache().clear();
    }

}
