/*
 * Converts coins to money. On create it binds views; when a network connection is found, it
 * requests an AdColony interstitial, loads the live coin rate and the conversion history, checks
 * for maintenance and attaches listeners. Without a connection it shows a blocking no-internet
 * dialog instead. Network calls run on an IO thread through RxAndroidNetworking or on a Volley
 * queue, and their results go to listener classes that receive this activity. The public static
 * accessors take an activity argument and read or write its fields, so outside code can reach its
 * views, rates and network methods. bindViews must run before setListeners or convertCoins,
 * because both dereference view fields.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.apputils.NestedListView;

import com.adcolony.sdk.AdColony;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.rxandroidnetworking.RxANRequest;
import com.rxandroidnetworking.RxAndroidNetworking;
import app.api.ActivityNavigator;
import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.databinding.QuizBaseBinding;
import app.model.ClaimRuleItem;
import app.quiz.ui.ConvertAdListener;
import app.quiz.ui.ConvertBackListener;
import app.quiz.ui.ConvertClickListener2;
import app.quiz.ui.ConvertConfirmClickListener;
import app.quiz.ui.ConvertDismissTimer;
import app.quiz.ui.ConvertErrorListener;
import app.quiz.ui.ConvertHistoryListener;
import app.quiz.ui.ConvertHomeClickListener;
import app.quiz.ui.ConvertInfoListener;
import app.quiz.ui.ConvertResponseListener;
import app.quiz.ui.ConvertMaintenanceListener;
import app.quiz.ui.ConvertTextWatcher;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import com.android.volley.toolbox.StringRequest;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ConvertActivity extends AppCompatActivity implements AppLovinAdLoadListener,
        AppLovinAdVideoPlaybackListener {
    /**
     * These view fields are filled by bindViews. They are null before it runs, and the text fields
     * are null again after onBackPressed.
     */
    public TextView tvLiveCoin, etEarning, tvLiveRs;
    public NestedListView lvHistory;
    public TextView tvConvert;
    public ImageView ivBack;
    /**
     * Only amount has an explicit initializer. coinRate and rupeeRate start at 0 as field defaults
     * until setCoinRate or setRupeeRate assigns them, and convertCoins sends rupeeRate as live_rs.
     */
    public float coinRate, rupeeRate, amount = 0;
    /**
     * Replaced by an empty list at the start of every loadHistory call.
     */
    public ArrayList<ClaimRuleItem> historyItems;
    public TextView tvCondition, tvNoHistory;
    public QuizBaseBinding binding;
    public EditText etCoin;
    /**
     * showProgress creates a new dialog on each call. dismissProgress acts on the latest one and
     * throws NullPointerException if showProgress has never run.
     */
    public ProgressDialog progressDialog;
    public ProgressBar rvProgressBar;

    /**
     * Each accessor takes the activity explicitly and returns one field unchanged. Results may be
     * null before bindViews or after onBackPressed.
     */
    public static EditText getCoinInput(ConvertActivity activity) {
        return activity.etCoin;
    }

    public static TextView getEarningText(ConvertActivity activity) {
        return activity.etEarning;
    }

    public static TextView getConvertText(ConvertActivity activity) {
        return activity.tvConvert;
    }

    public static TextView getConditionText(ConvertActivity activity) {
        return activity.tvCondition;
    }

    public static TextView getLiveCoinText(ConvertActivity activity) {
        return activity.tvLiveCoin;
    }

    public static TextView getLiveRupeeText(ConvertActivity activity) {
        return activity.tvLiveRs;
    }

    public static TextView getNoHistoryText(ConvertActivity activity) {
        return activity.tvNoHistory;
    }

    public static ProgressBar getProgressBar(ConvertActivity activity) {
        return activity.rvProgressBar;
    }

    public static NestedListView getHistoryList(ConvertActivity activity) {
        return activity.lvHistory;
    }

    public static float getCoinRate(ConvertActivity activity) {
        return activity.coinRate;
    }

    public static float getRupeeRate(ConvertActivity activity) {
        return activity.rupeeRate;
    }

    /**
     * Stores the value and returns it, so a caller can assign and use the rate in one expression.
     * For example, setCoinRate(a, 2.5f) sets coinRate to 2.5 and yields 2.5.
     */
    public static float setCoinRate(ConvertActivity activity, float value) {
        activity.coinRate = value;
        return value;
    }

    public static float setRupeeRate(ConvertActivity activity, float value) {
        activity.rupeeRate = value;
        return value;
    }

    /**
     * Static forwarders to the instance methods below, each taking the activity as its first
     * argument.
     */
    public static void showProgress(ConvertActivity activity) {
        activity.showProgress();
    }

    public static void dismissProgress(ConvertActivity activity) {
        activity.dismissProgress();
    }

    public static void refreshCoinRate(ConvertActivity activity) {
        activity.loadCoinRate();
    }

    public static void refreshHistory(ConvertActivity activity) {
        activity.loadHistory();
    }

    public static void checkMaintenance(ConvertActivity activity) {
        activity.checkMaintenance();
    }

    public static void setListeners(ConvertActivity activity) {
        activity.setListeners();
    }

    public static void showNoInternet(ConvertActivity activity) {
        activity.showNoInternetDialog();
    }

    /**
     * tvCoin is passed through unchanged to the response listener created in convertCoins.
     */
    public static void convertCoins(ConvertActivity activity, String coin, String rupees, TextView tvCoin) {
        activity.convertCoins(coin, rupees, tvCoin);
    }

    public static void showMaintenanceDialog(ConvertActivity activity, String counTime, String message) {
        activity.showMaintenanceDialog(counTime, message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already begun finishing the activity. The text and input fields
        // are then cleared, so the accessors above return null from here on.
        tvCondition = null;
        tvNoHistory = null;
        tvConvert = null;
        tvLiveRs = null;
        tvLiveCoin = null;
        etCoin = null;
        etEarning = null;
        // Replaces the exit animation with the two slide resources. It runs after the finish
        // started by super so that it applies to this transition.
        overridePendingTransition(R.anim.slide_in_convert_onback, R.anim.slide_out_convert_onback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert);

        binding.setLocaleInfo(new SessionPrefs());
        binding.setPresenter(new ActivityNavigator());

        try {
            // From API 21 up, the window draws system bar backgrounds and goes full screen.
            // Failures are logged and onCreate continues.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This second call replaces the mode set on the line before, so the effective mode is a
        // hidden keyboard plus adjust-pan.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Called with the app id and zone id before a listener is registered below for the same zone.
        AdColony.configure(this, getString(R.string.YOUR_ADCOLONY_APP_ID),
            getString(R.string.ZONE_ID_1));

        // Only NullPointerException is caught here. A missing view or null value during setup is
        // logged, while other exceptions still propagate.
        try {

            bindViews();

            // Without a connection, no load runs and no listener is attached; only the no-internet
            // dialog is shown.
            if (QuizHelper.isNetworkConnected(getApplicationContext())) {

                ConvertAdListener convertAdListener = new ConvertAdListener(this);

                AdColony.requestInterstitial(getString(R.string.ZONE_ID_1), convertAdListener);
                loadCoinRate();
                loadHistory();
                checkMaintenance();
                // The loads above are asynchronous, so their results may arrive before or after
                // the listeners are attached.
                setListeners();
            } else {
                showNoInternetDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public final void loadHistory() {
        historyItems = new ArrayList<>();

        // Posts the stored username, email, country and the FCM token as device_id. The reply is
        // read as a JSON array.
        RxANRequest.PostRequestBuilder builder = RxAndroidNetworking.post("https://quiz-api.example/API_MONEY_QUIZ/convert_coin_history.php");
        builder.addBodyParameter("username", SessionPrefs.getUserName(getApplicationContext()));
        builder.addBodyParameter("txtemail", SessionPrefs.getEmail(getApplicationContext()));
        builder.addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));
        builder.addBodyParameter("device_id", SessionPrefs.getFcmToken(getApplicationContext()));
        // The request runs on Rx's IO scheduler and the listener is called on the main thread, so
        // it can update views directly.
        builder.build().getJSONArrayObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConvertHistoryListener(this));
    }

    public final void loadCoinRate() {
        // Sends the same four body parameters as loadHistory to the coin-rate endpoint.
        // ConvertInfoListener receives the JSON array on the main thread.
        RxANRequest.PostRequestBuilder builder = RxAndroidNetworking.post("https://quiz-api.example/API_MONEY_QUIZ/convert_coin_rate.php");
        builder.addBodyParameter("username", SessionPrefs.getUserName(getApplicationContext()));
        builder.addBodyParameter("txtemail", SessionPrefs.getEmail(getApplicationContext()));
        builder.addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));
        builder.addBodyParameter("device_id", SessionPrefs.getFcmToken(getApplicationContext()));
        builder.build().getJSONArrayObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConvertInfoListener(this));
    }

    public final void checkMaintenance() {
        // Each call builds and starts a new Volley queue. This POST (method 1) adds no body
        // parameters of its own.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        Request<String> stringRequest = new StringRequest(
            1,
            "https://quiz-api.example/API_MONEY_QUIZ/maintenance_api.php",
            new ConvertMaintenanceListener(this),
            new ConvertErrorListener(this)
        );

        // Turns off response caching for this request.
        stringRequest.setShouldCache(false);

        requestQueue.add(stringRequest);

        requestQueue.cancelAll(stringRequest);

        requestQueue.getCache().clear();
    }

    public final void dismissProgress() {
        progressDialog.dismiss();
    }


    public final void bindViews() {
        // The ivConvert view is stored in a TextView field named tvConvert. Each cast throws
        // ClassCastException if the layout's view type differs.
        lvHistory = (NestedListView) findViewById(R.id.lvHistory);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvConvert = (TextView) findViewById(R.id.ivConvert);
        tvNoHistory = (TextView) findViewById(R.id.tvNoHistory);
        tvCondition = (TextView) findViewById(R.id.tvCondi);
        tvLiveCoin = (TextView) findViewById(R.id.tvLiveCoin);
        tvLiveRs = (TextView) findViewById(R.id.tvLiveRupee);
        etCoin = (EditText) findViewById(R.id.etCoin);
        etEarning = (TextView) findViewById(R.id.etEarning);
        rvProgressBar = (ProgressBar) findViewById(R.id.rvProgressBar);
    }

    public final void setListeners() {
        etCoin.addTextChangedListener(new ConvertTextWatcher(this));
        tvConvert.setOnClickListener(new ConvertClickListener2(this));
        ivBack.setOnClickListener(new ConvertBackListener(this));
    }

    public final void showProgress() {
        // The dialog is not cancelable, so the back key cannot close it; only dismissProgress
        // does.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void showNoInternetDialog() {
        // Builds a full-screen, transparent-background dialog from the back-button layout. No is
        // hidden and Yes is relabelled, so the only choice is to confirm, and back and outside
        // touches are disabled.
        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT);
        TextView tvButtonNo = (TextView) dialog.findViewById(R.id.tvNo);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.internet));
        TextView tvButtonYes = (TextView) dialog.findViewById(R.id.tvYes);
        tvButtonNo.setVisibility(View.GONE);
        tvButtonYes.setText(getResources().getString(R.string.check));
        tvButtonYes.setOnClickListener(new ConvertConfirmClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void convertCoins(String coin, String rupees, TextView tvCoin) {

        Date date = new Date();

        // Formats the current moment in the device's default locale and time zone, with a 24-hour
        // clock and zero-padded fields.
        String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

        RxANRequest.PostRequestBuilder builder = RxAndroidNetworking.post("https://quiz-api.example/API_MONEY_QUIZ/coin_convert.php");
        builder.addBodyParameter("username", SessionPrefs.getUserName(getApplicationContext()));
        builder.addBodyParameter("datetime", currentDateTimeString);
        // coin and rupees are sent exactly as the caller passed them; no parsing or checking
        // happens here.
        builder.addBodyParameter("convertcoin", coin);
        builder.addBodyParameter("convertrupess", rupees);
        // Reads the live coin label, so bindViews must have run and onBackPressed must not have
        // cleared it. live_rs is the float rate as text; for example, 0.5f becomes "0.5".
        builder.addBodyParameter("live_coin", tvLiveCoin.getText().toString().trim());
        builder.addBodyParameter("live_rs", String.valueOf(rupeeRate));
        builder.addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));
        // The reply is read as a single JSON object. tvCoin is handed to the response listener
        // along with the activity.
        builder.build().getJSONObjectObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConvertResponseListener(this, tvCoin));

    }

    public final void showMaintenanceDialog(String counTime, String message) {
        // Builds a blocking, transparent, full-screen maintenance dialog whose title is the server
        // message and whose OK button goes to ConvertHomeClickListener.
        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.maintance_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        LinearLayout llBackDialog;

        TextView tvOk;
        TextView tvTitle;
        CountdownView countdownView;

        llBackDialog = (LinearLayout) dialog.findViewById(R.id.llBackDialog);
        tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        countdownView = (CountdownView) dialog.findViewById(R.id.cv_countdownViewTest21);

        countdownView.setTag("test21");

        tvTitle.setText(message);
        tvOk.setOnClickListener(new ConvertHomeClickListener(this, dialog));
        // counTime must be a decimal integer string. Anything else makes Long.parseLong throw
        // NumberFormatException before the dialog is shown.
        long lCountTime = Long.parseLong(counTime);
        // The countdown view and ConvertDismissTimer get the same duration, so they run side by
        // side. The timer also receives the dialog and an interval of 500.
        countdownView.start(lCountTime);

        new ConvertDismissTimer(this, lCountTime, 500L, dialog).start();


        // try-with-resources closes the asset stream even when decoding fails. On IOException the
        // dialog still shows, just without the panel background.
        try (InputStream panel = getAssets().open("images/logout_panel.png")) {
            Drawable background = Drawable.createFromStream(panel, null);
            llBackDialog.setBackground(background);
        } catch (IOException e) {
            e.printStackTrace();
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The AppLovin load and playback callbacks are required by the two interfaces and do nothing
     * here.
     */
    @Override
    public void adReceived(AppLovinAd ad) {

    }

    @Override
    public void failedToReceiveAd(int errorCode) {

    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed,
                                   boolean fullyWatched) {

    }

}
