/*
 * Runs the withdrawal screen. onCreate binds views and wires click listeners; if the network is up
 * it shows a progress dialog and posts a maintenance check whose listener decides what follows,
 * otherwise it shows a no-internet dialog. Most of the flow lives in listener classes that reach
 * this activity's views, fields and methods through the static bridges. They share the amount,
 * email, bank account, status and admin charge fields, and the inputMode flag. Network calls go
 * through Volley queues or Rx networking, and each showProgress call needs a matching
 * dismissProgress from whichever listener finishes the work.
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
import android.os.Handler;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.apputils.NestedListView;
import com.unity3d.ads.UnityAds;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.rxandroidnetworking.RxANRequest;
import com.rxandroidnetworking.RxAndroidNetworking;
import com.chartboost.sdk.Chartboost;
import app.quiz.ui.PinSubmitClickListener;
import app.quiz.ui.WithdrawLoginResponse;
import app.quiz.ui.WithDrawErrorListener;
import app.quiz.ui.WithDrawLoginRequest;
import app.quiz.ui.WithDrawHomeClickListener;
import app.quiz.ui.WithDrawDismissTimer;
import app.quiz.ui.WithdrawHistoryListener;
import app.quiz.ui.BankProfileViewErrorListener;
import app.quiz.ui.BankProfileViewRequest;
import app.quiz.ui.WithdrawHistoryCallback;
import app.quiz.ui.WithdrawBackClickListener;
import app.quiz.ui.WithdrawConfirmClickListener;
import app.quiz.ui.PaytmSubmitClickListener;
import app.quiz.ui.PayoutChangeClickListener;
import app.quiz.ui.WithDrawButtonListener;
import app.quiz.ui.WithDrawClickListener;
import app.quiz.ui.EnableWithDrawButtonsTask;
import app.quiz.ui.WithDrawResponseListener;
import app.quiz.ui.WithDrawRequestErrorListener;
import app.quiz.ui.WithDrawRequest;
import app.quiz.ui.BankProfileSaveResponseListener;
import app.quiz.ui.BankProfileSaveErrorListener;
import app.quiz.ui.WithDrawFlagListener;
import app.quiz.ui.BankProfileSaveRequest;
import app.quiz.ui.WithDrawRetryPolicy;
import app.quiz.ui.WithDrawPswResponseListener;
import app.quiz.ui.WithDrawKeyListener;
import app.quiz.ui.WithDrawPanelClick;
import app.quiz.ui.PasswordTextWatcher;
import app.api.QuizHelper;
import app.api.MaskedPasswordTransformation;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.ActivityWithDrawBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import app.model.ClaimRuleItem;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The AppLovin listener interfaces let the interstitial shown with the maintenance dialog report
 * back here; only failedToReceiveAd acts on a callback.
 */
public class WithDrawActivity extends AppCompatActivity implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdVideoPlaybackListener {
    public EditText paypalIdInput;
    public ProgressDialog progressDialog;
    public ProgressBar listProgressBar;
    public AppLovinInterstitialAdDialog interstitialAd;
    public ActivityWithDrawBinding binding;
    public ImageView backButton;
    public TextView submitPaytmButton;
    public EditText paytmInput;
    public LinearLayout bankCardLayout;
    public LinearLayout paytmLayout;
    public LinearLayout paypalLayout;
    public TextView currentBalance;
    public TextView titleText;
    public TextView noHistoryText;
    public TextView submitPaypalButton;
    public TextView withDrawButton;
    public TextView editIcon;
    public NestedListView withDrawDetailList;
    public EditText withdrawInput;
    public String lastCountry = "";
    public String bankAccount;
    public String lastEmail = "";
    public String amount;
    public String lastPin = "";
    /**
     * True while the payout-entry panel replaces the bank card; onBackPressed closes the panel
     * instead of leaving when it is set, and onResume clears it.
     */
    public boolean inputMode = false;
    public String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    public String email;
    /**
     * Replaced by an empty list at the start of each loadWithdrawHistory call, before the request
     * is sent.
     */
    public ArrayList<ClaimRuleItem> historyItems;
    /**
     * From bank_profile_view: the payout profile's status ("1" once payout details are saved) and
     * the service charge in percent.
     */
    public String status = "";
    public String adminCharge = "";

    /**
     * Static bridges from here down let the listener classes call this activity's methods and read
     * or write its fields; each setter returns the value it stored.
     */
    public static void showProgress(WithDrawActivity activity) {
        activity.showProgress();
    }

    public static void dismissProgress(WithDrawActivity activity) {
        activity.dismissProgress();
    }

    public static String getBankAccount(WithDrawActivity activity) {
        return activity.bankAccount;
    }

    public static TextView getTitleText(WithDrawActivity activity) {
        return activity.titleText;
    }

    public static String getAmount(WithDrawActivity activity) {
        return activity.amount;
    }

    public static boolean isInputMode(WithDrawActivity activity) {
        return activity.inputMode;
    }

    public static EditText getPaytmInput(WithDrawActivity activity) {
        return activity.paytmInput;
    }

    public static EditText getPaypalIdInput(WithDrawActivity activity) {
        return activity.paypalIdInput;
    }

    public static void loadWithdrawHistory(WithDrawActivity activity) {
        activity.loadWithdrawHistory();
    }

    public static String getEmail(WithDrawActivity activity) {
        return activity.email;
    }

    public static ProgressBar getListProgressBar(WithDrawActivity activity) {
        return activity.listProgressBar;
    }

    public static TextView getNoHistoryText(WithDrawActivity activity) {
        return activity.noHistoryText;
    }

    public static void checkMaintenance(WithDrawActivity activity) {
        activity.checkMaintenance();
    }

    public static NestedListView getWithDrawDetailList(WithDrawActivity activity) {
        return activity.withDrawDetailList;
    }

    public static void scheduleRefresh(WithDrawActivity activity) {
        activity.scheduleRefresh();
    }

    public static void disableButtons(WithDrawActivity activity) {
        activity.disableButtons();
    }

    public static TextView getSubmitPaytmButton(WithDrawActivity activity) {
        return activity.submitPaytmButton;
    }

    public static TextView getWithDrawButton(WithDrawActivity activity) {
        return activity.withDrawButton;
    }

    public static EditText getWithdrawInput(WithDrawActivity activity) {
        return activity.withdrawInput;
    }

    public static TextView getSubmitPaypalButton(WithDrawActivity activity) {
        return activity.submitPaypalButton;
    }

    public static boolean validatePaypalId(WithDrawActivity activity) {
        return activity.validatePaypalId();
    }

    public static void showNoInternetDialog(WithDrawActivity activity) {
        activity.showNoInternetDialog();
    }

    public static TextView getCurrentBalance(WithDrawActivity activity) {
        return activity.currentBalance;
    }

    public static void checkPassword(WithDrawActivity activity) {
        activity.checkPassword();
    }

    public static void loadBankProfile(WithDrawActivity activity) {
        activity.loadBankProfile();
    }

    public static TextView getEditIcon(WithDrawActivity activity) {
        return activity.editIcon;
    }

    /**
     * Writes the same field that setPaymentInput writes.
     */
    public static String setBankAccount(WithDrawActivity activity, String value) {
        activity.bankAccount = value;
        return value;
    }

    public static String setAmount(WithDrawActivity activity, String value) {
        activity.amount = value;
        return value;
    }

    public static String setEmail(WithDrawActivity activity, String value) {
        activity.email = value;
        return value;
    }

    public static void saveBankProfile(WithDrawActivity activity, String str) {
        activity.saveBankProfile(str);
    }

    public static void showSetPinDialog(WithDrawActivity activity, String str) {
        activity.showSetPinDialog(str);
    }

    public static boolean setInputMode(WithDrawActivity activity, boolean value) {
        activity.inputMode = value;
        return value;
    }

    public static void submitWithdrawRequest(WithDrawActivity activity, String str, String str2, String str3, TextView textView, String str4, String str5) {
        activity.submitWithdrawRequest(str, str2, str3, textView, str4, str5);
    }

    public static void showMaintenanceDialog(WithDrawActivity activity, String str, String str2) {
        activity.showMaintenanceDialog(str, str2);
    }

    public static void requestVerification(WithDrawActivity activity, String str, String str2, Dialog dialog, String str3, ProgressBar progressBar) {
        activity.requestVerification(str, str2, dialog, str3, progressBar);
    }

    /**
     * The listeners reach the same members under these names as well.
     */
    public static void hideProgressDialog(WithDrawActivity activity) {
        activity.dismissProgress();
    }

    public static void refreshWithdrawData(WithDrawActivity activity) {
        activity.checkMaintenance();
    }

    public static void showNoInternet(WithDrawActivity activity) {
        activity.showNoInternetDialog();
    }

    public static boolean isPaypalIdValid(WithDrawActivity activity) {
        return activity.validatePaypalId();
    }

    public static void submitPaymentMethod(WithDrawActivity activity, String str) {
        activity.saveBankProfile(str);
    }

    public static void openPinSetup(WithDrawActivity activity, String str) {
        activity.showSetPinDialog(str);
    }

    public static TextView getSubmitButton(WithDrawActivity activity) {
        return activity.submitPaypalButton;
    }

    public static EditText getPaypalInput(WithDrawActivity activity) {
        return activity.paypalIdInput;
    }

    public static ImageView getBackButton(WithDrawActivity activity) {
        return activity.backButton;
    }

    public static LinearLayout getBankCardLayout(WithDrawActivity activity) {
        return activity.bankCardLayout;
    }

    public static LinearLayout getPaypalLayout(WithDrawActivity activity) {
        return activity.paypalLayout;
    }

    /**
     * getHistoryProgress and getLoadingView both return listProgressBar, the same bar
     * getListProgressBar gives.
     */
    public static ProgressBar getHistoryProgress(WithDrawActivity activity) {
        return activity.listProgressBar;
    }

    public static ProgressBar getLoadingView(WithDrawActivity activity) {
        return activity.listProgressBar;
    }

    public static NestedListView getHistoryRecycler(WithDrawActivity activity) {
        return activity.withDrawDetailList;
    }

    /**
     * The payout detail sent with a withdrawal is the Paytm number in India and the PayPal id
     * elsewhere, as the payout panel shows it.
     */
    public static String getPayoutDetail(WithDrawActivity activity) {
        // The country test ignores case, so "INDIA" also picks the Paytm field; any other country
        // picks the PayPal field.
        EditText input = SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india") ? activity.paytmInput : activity.paypalIdInput;
        return input.getText().toString();
    }

    public static String setPaymentInput(WithDrawActivity activity, String value) {
        activity.bankAccount = value;
        return value;
    }

    public static String setStatus(WithDrawActivity activity, String value) {
        activity.status = value;
        return value;
    }

    public static boolean hasSavedProfile(WithDrawActivity activity) {
        // Only the exact string "1" counts; status starts as "", so this stays false until
        // setStatus stores "1".
        return activity.status.equals("1");
    }

    public static String setAdminCharge(WithDrawActivity activity, String value) {
        activity.adminCharge = value;
        return value;
    }

    public static String getAdminPercent(WithDrawActivity activity) {
        return activity.adminCharge;
    }

    public static void resetFields(WithDrawActivity activity) {
        // Both payout fields are cleared, whichever panel is visible.
        activity.paytmInput.setText("");
        activity.paypalIdInput.setText("");
    }

    public static void hideKeyboard(WithDrawActivity activity) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void clearInputFocus(WithDrawActivity activity) {
        activity.getWindow().getDecorView().clearFocus();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // When the AppLovin interstitial fails to load, a ready Unity Ads "video" placement is
        // shown instead; otherwise the helper is called with -1, null and -1.
        if (UnityAds.isReady()) {
            UnityAds.show(this, "video");
        } else {
            QuizHelper.showLoadingAndAd(this, -1, null, -1);
        }
    }

    @Override
    public void onBackPressed() {
        // With the payout panel open, back restores the bank card and edit icon (0 is VISIBLE) and
        // hides both payout panels (8 is GONE) without leaving; the next press finishes with the
        // slide-back animations.
        if (this.inputMode) {
            this.inputMode = false;
            this.bankCardLayout.setVisibility(0);
            this.editIcon.setVisibility(0);
            this.paytmLayout.setVisibility(8);
            this.paypalLayout.setVisibility(8);
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_leader_onback, R.anim.slide_out_leader_onback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw);
        this.binding.setSessionPrefs(new SessionPrefs());
        this.binding.setNavigator(new ActivityNavigator());
        this.interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                // Draw system bar backgrounds and run fullscreen
                Window window = getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.setFlags(1024, 1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Portrait (1) is forced here on every API level.
        setRequestedOrientation(1);
        getWindow().setSoftInputMode(2);
        // Each call sets the whole soft input mode, so this one keeps the hidden keyboard (2) with
        // adjust-pan (32).
        getWindow().setSoftInputMode(2 | 32);
        // Chartboost is started with the app id and signature from string resources before its
        // onCreate hook runs.
        Chartboost.startWithAppId(this, getString(R.string.chartBoostId), getString(R.string.appSignature));
        Chartboost.onCreate(this);
        try {
            // bindViews must come first because setClickListeners and the maintenance check use
            // the fields it sets; a NullPointerException from any of these is only logged, and the
            // steps after it are skipped.
            bindViews();
            setClickListeners();
            if (QuizHelper.isNetworkConnected(getApplicationContext())) {
                checkMaintenance();
            } else {
                showNoInternetDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each return to the screen, so the next back press leaves the activity.
        this.inputMode = false;
        try {
            // The balance always comes from SessionPrefs.getRupee; only the symbol depends on
            // country. A stored "250" shows "₹ 250" for India and "$ 250" elsewhere, and an empty
            // value shows 0.
            if (SessionPrefs.getCountry(getApplicationContext()).equalsIgnoreCase("india")) {
                if (SessionPrefs.getRupee(getApplicationContext()).length() == 0) {
                    this.currentBalance.setText("₹ 0");
                    return;
                }
                this.currentBalance.setText("₹ " + SessionPrefs.getRupee(getApplicationContext()));
            } else if (SessionPrefs.getRupee(getApplicationContext()).length() == 0) {
                this.currentBalance.setText("$ 0");
            } else {
                this.currentBalance.setText("$ " + SessionPrefs.getRupee(getApplicationContext()));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public final boolean validatePaypalId() {
        if (paypalIdInput.getText().toString().trim().length() == 0) {
            QuizHelper.showToastBriefly(getApplicationContext(), "Please enter Paypal ID");
            return false;
        }
        if (!paypalIdInput.getText().toString().trim().matches(emailPattern)) {
            QuizHelper.showToastBriefly(getApplicationContext(), "Please enter valid Paypal ID");
            return false;
        }
        return true;
    }

    public final void dismissProgress() {
        // Needs an earlier showProgress call, since progressDialog is null until the first one.
        progressDialog.dismiss();
    }

    public final void disableButtons() {
        // All four payout actions are disabled together; scheduleRefresh posts
        // EnableWithDrawButtonsTask to run 1500 ms later.
        submitPaypalButton.setEnabled(false);
        withDrawButton.setEnabled(false);
        editIcon.setEnabled(false);
        submitPaytmButton.setEnabled(false);
    }

    public final void scheduleRefresh() {
        // new Handler() binds to the calling thread's looper, so the task runs on the thread that
        // scheduled it.
        new Handler().postDelayed(new EnableWithDrawButtonsTask(this), 1500);
    }

    /**
     * Caches the views the bridges hand out, then puts a currency icon at the start of the
     * withdraw field: the rupee for India, the dollar otherwise.
     */
    public final void bindViews() {
        noHistoryText = findViewById(R.id.tvNoHistory);
        submitPaytmButton = findViewById(R.id.tvSubmitPaytm);
        paytmInput = findViewById(R.id.etPaytm);
        bankCardLayout = findViewById(R.id.llBankCard);
        paytmLayout = findViewById(R.id.llPaytm);
        paypalLayout = findViewById(R.id.llPaypal);
        currentBalance = findViewById(R.id.tvCurrentRs);
        titleText = findViewById(R.id.tvTitle);
        submitPaypalButton = findViewById(R.id.tvSubmitPayPal);
        withDrawButton = findViewById(R.id.tvWithDraw);
        editIcon = findViewById(R.id.ivEditWith);
        withDrawDetailList = findViewById(R.id.rvWithDrawDetail);
        listProgressBar = findViewById(R.id.rvProgressBar);
        withdrawInput = findViewById(R.id.etWithdraw);
        if (SessionPrefs.getCountry(getApplicationContext()).equalsIgnoreCase("india")) {
            Drawable drawable = getResources().getDrawable(R.drawable.rupee);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // Height is set equal to the intrinsic width, so a drawable 48 wide is drawn 48 by 48
            // whatever its own height.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicWidth);
            withdrawInput.setCompoundDrawables(drawable, null, null, null);
            withdrawInput.setCompoundDrawablePadding(0);
        } else {
            Drawable drawable2 = getResources().getDrawable(R.drawable.dlr);
            int intrinsicWidth2 = drawable2.getIntrinsicWidth();
            drawable2.setBounds(0, 0, intrinsicWidth2, intrinsicWidth2);
            withdrawInput.setCompoundDrawables(drawable2, null, null, null);
            withdrawInput.setCompoundDrawablePadding(0);
        }
        paypalIdInput = findViewById(R.id.etPayPalId);
        backButton = findViewById(R.id.ivBack);
    }

    public final void setClickListeners() {
        // Each listener gets this activity so it can call back through the static bridges.
        backButton.setOnClickListener(new WithdrawBackClickListener(this));
        submitPaytmButton.setOnClickListener(new PaytmSubmitClickListener(this));
        editIcon.setOnClickListener(new PayoutChangeClickListener(this));
        withDrawButton.setOnClickListener(new WithDrawButtonListener(this));
        submitPaypalButton.setOnClickListener(new WithDrawClickListener(this));
    }

    public final void showProgress() {
        // A new non-cancelable dialog is made on each call and stored in the field that
        // dismissProgress closes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void showNoInternetDialog() {
        // Reuses back_btn_dialog as a full-screen transparent dialog. No is hidden and Yes is
        // relabelled, and back and outside touches are turned off, so WithdrawConfirmClickListener
        // is the only way out.
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        TextView textView = dialog.findViewById(R.id.tvNo);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.internet));
        TextView textView2 = dialog.findViewById(R.id.tvYes);
        textView.setVisibility(8);
        textView2.setText(getResources().getString(R.string.check));
        textView2.setOnClickListener(new WithdrawConfirmClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void checkPassword() {
        // Reuses BankProfileViewRequest, so the request body is built there; the result goes to
        // WithDrawPswResponseListener, and errors go to the same listener that requestVerification
        // uses.
        Volley.newRequestQueue(this).add(new BankProfileViewRequest(this, 1, "https://backend.example/API_MONEY_QUIZ/profile_password_check.php", new WithDrawPswResponseListener(this), new WithDrawErrorListener(this)));
    }

    public final void loadWithdrawHistory() {
        historyItems = new ArrayList<>();
        // Sends the user name, email, country, app version and FCM token as form fields.
        RxANRequest.PostRequestBuilder builder = RxAndroidNetworking.post("https://backend.example/API_MONEY_QUIZ/withdraw_history.php");
        builder.addBodyParameter("username", SessionPrefs.getUserName(getApplicationContext()));
        builder.addBodyParameter("txtemail", SessionPrefs.getEmail(getApplicationContext()));
        builder.addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));
        builder.addBodyParameter("version", SessionPrefs.getVersion(getApplicationContext()));
        builder.addBodyParameter("device_id", SessionPrefs.getFcmToken(getApplicationContext()));
        // The request runs on the io scheduler, and WithdrawHistoryCallback receives the JSON
        // array on the main thread.
        builder.build().getJSONArrayObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WithdrawHistoryCallback(this));
    }

    public final void loadBankProfile() {
        // The bank profile view response is handled by WithdrawHistoryListener; per the status
        // field's note, that response carries status and admin charge.
        Volley.newRequestQueue(this).add(new BankProfileViewRequest(this, 1, "https://backend.example/API_MONEY_QUIZ/bank_profile_view.php", new WithdrawHistoryListener(this), new BankProfileViewErrorListener(this)));
    }

    public final void checkMaintenance() {
        // The progress dialog goes up before the post, so the path WithDrawFlagListener takes must
        // end with a dismiss; the user name is sent as user_id.
        showProgress();
        RxANRequest.PostRequestBuilder builder = RxAndroidNetworking.post("https://backend.example/API_MONEY_QUIZ/maintenance_api.php");
        builder.addBodyParameter("user_id", SessionPrefs.getUserName(getApplicationContext()));
        builder.addBodyParameter("user_email", SessionPrefs.getEmail(getApplicationContext()));
        builder.addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));
        builder.addBodyParameter("version", SessionPrefs.getVersion(getApplicationContext()));
        builder.addBodyParameter("device_id", SessionPrefs.getFcmToken(getApplicationContext()));
        builder.build().getJSONArrayObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WithDrawFlagListener(this));
    }

    public final void saveBankProfile(String str) {
        showProgress();
        RequestQueue queue = Volley.newRequestQueue(this);
        // str is handed to the save request as its last argument, and WithDrawRetryPolicy, built
        // from this activity, governs retries.
        Request<String> request = new BankProfileSaveRequest(this, 1, "https://backend.example/API_MONEY_QUIZ/bank_profile.php", new BankProfileSaveResponseListener(this), new BankProfileSaveErrorListener(this), str);
        request.setRetryPolicy(new WithDrawRetryPolicy(this));
        queue.add(request);
    }

    /**
     * str picks the dialog's mode. "1" shows only the PIN field with the forgot link and no submit
     * button, so PasswordTextWatcher on that field handles entry. Any other value shows the PIN,
     * its confirmation and the submit button, without the forgot link. The email row is hidden in
     * both modes, and WithDrawPanelClick on the forgot link receives it.
     */
    public final void showSetPinDialog(String str) {
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.set_pin_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#5432c1")));
        dialog.getWindow().setLayout(-1, -1);
        EditText editText = dialog.findViewById(R.id.etPin);
        LinearLayout linearLayout = dialog.findViewById(R.id.llPin);
        LinearLayout linearLayout2 = dialog.findViewById(R.id.llConfirmPin);
        LinearLayout linearLayout3 = dialog.findViewById(R.id.llEmail);
        linearLayout3.setVisibility(8);
        EditText editText2 = dialog.findViewById(R.id.etConfirmPin);
        EditText editText3 = dialog.findViewById(R.id.etEmail);
        TextView textView = dialog.findViewById(R.id.tvSubmit);
        TextView textView2 = dialog.findViewById(R.id.tvSecurity);
        TextView textView3 = dialog.findViewById(R.id.tvForgot);
        ProgressBar progressBar = dialog.findViewById(R.id.pinProgress);
        editText.setTransformationMethod(new MaskedPasswordTransformation());
        editText2.setTransformationMethod(new MaskedPasswordTransformation());
        // Flag 8 is underline, OR-ed in so the existing paint flags are kept.
        textView3.setPaintFlags(textView3.getPaintFlags() | 8);
        textView3.setVisibility(0);
        // "1" means a PIN is already set: only ask for it; otherwise ask for a new PIN and its confirmation
        if (str.hashCode() == 49 && str.equals("1")) {
            linearLayout3.setVisibility(8);
            linearLayout2.setVisibility(8);
            textView3.setVisibility(0);
            linearLayout.setVisibility(0);
            textView.setVisibility(8);
            textView2.setText(getString(R.string.enter_digit));
        } else {
            textView3.setVisibility(8);
            linearLayout3.setVisibility(8);
            linearLayout.setVisibility(0);
            linearLayout2.setVisibility(0);
            textView.setVisibility(0);
            textView2.setText(getString(R.string.enter_digit));
        }
        dialog.setOnKeyListener(new WithDrawKeyListener(this, dialog));
        textView3.setOnClickListener(new WithDrawPanelClick(this, textView3, textView, linearLayout, textView2, linearLayout3));
        editText.addTextChangedListener(new PasswordTextWatcher(this, str, editText, progressBar, dialog));
        textView.setOnClickListener(new PinSubmitClickListener(this, textView, linearLayout3, editText3, dialog, str, editText, editText2, progressBar));
        // These override the setCancelable(false) above, so the dialog ends up closable by back
        // press and outside touch, while WithDrawKeyListener still sees key events.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Showing a dialog on a finishing activity can throw BadTokenException, so the show is
        // skipped then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public final void requestVerification(String str, String str2, Dialog dialog, String str3, ProgressBar progressBar) {
        // str is the endpoint, str2 is passed last to the request, and str3 goes to the response
        // listener together with the dialog and progress bar.
        Volley.newRequestQueue(this).add(new WithDrawLoginRequest(this, 1, str, new WithdrawLoginResponse(this, progressBar, dialog, str3), new WithDrawErrorListener(this), str2));
    }

    public final void showMaintenanceDialog(String str, String str2) {
        // This activity becomes every listener of the interstitial, which is shown before the
        // maintenance dialog is built.
        this.interstitialAd.setAdLoadListener(this);
        this.interstitialAd.setAdDisplayListener(this);
        this.interstitialAd.setAdClickListener(this);
        this.interstitialAd.setAdVideoPlaybackListener(this);
        this.interstitialAd.show();
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.maintance_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        LinearLayout linearLayout = dialog.findViewById(R.id.llBackDialog);
        TextView textView = dialog.findViewById(R.id.tvTitle);
        TextView textView2 = dialog.findViewById(R.id.tvOk);
        CountdownView countdownView = dialog.findViewById(R.id.cv_countdownViewTest21);
        countdownView.setTag("test21");
        textView.setText(str2);
        textView2.setOnClickListener(new WithDrawHomeClickListener(this, dialog));
        // str must parse as a long or Long.parseLong throws NumberFormatException; the countdown
        // view starts from that value, and WithDrawDismissTimer gets the same value with 500.
        long parseLong = Long.parseLong(str);
        countdownView.start(parseLong);
        new WithDrawDismissTimer(this, parseLong, 500, dialog).start();
        // try-with-resources closes the asset stream; if the image is missing, the error is only
        // logged and the panel keeps its layout background.
        try (InputStream panel = getAssets().open("images/logout_panel.png")) {
            linearLayout.setBackground(Drawable.createFromStream(panel, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void submitWithdrawRequest(String str, String str2, String str3, TextView textView, String str4, String str5) {
        // The progress dialog goes up first; the text view passed in goes to both listeners, which
        // handle the response.
        showProgress();
        RequestQueue queue = Volley.newRequestQueue(this);
        // The arguments reach the request in the order str, str4, str5, str2, str3, which differs
        // from this method's parameter order.
        Request<String> request = new WithDrawRequest(this, 1, "https://backend.example/API_MONEY_QUIZ/withdraw_request.php", new WithDrawResponseListener(this, textView), new WithDrawRequestErrorListener(this, textView), str, str4, str5, str2, str3);
        request.setShouldCache(false);
        queue.add(request);
        queue.cancelAll(request);
        queue.getCache().clear();
    }

    /**
     * This and the remaining callbacks are required by the listener interfaces and do nothing.
     */
    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {

    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

    }
}
