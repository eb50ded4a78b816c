/*
 * Runs the home screen. onCreate binds the layout, initialises the AppLovin SDK, applies window
 * settings and builds a Google Sign-In client tied to this activity. If online, it then sends the
 * app version check, wires the three header buttons and asks QuizHelper for the user's coin total.
 * onResume refreshes the coin and rupee labels from SessionPrefs whenever the screen returns.
 * Dialogs for progress, no connection, updates and logout are built here, and their button
 * handling lives in listener classes that receive this activity. Pressing back finishes every
 * activity below this one with the same affinity.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zentetec.quizgame.R;

import com.rxandroidnetworking.RxANRequest;
import com.rxandroidnetworking.RxAndroidNetworking;
import app.api.ActivityNavigator;
import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.databinding.HomeBaseBinding;
import app.quiz.ui.DialogWrapper;
import app.quiz.ui.HomeBubbleClickListener;
import app.quiz.ui.HomeDataCallback;
import app.quiz.ui.HomeDialogClickListener;
import app.quiz.ui.HomeLinkClickListener;
import app.quiz.ui.HomeMailClickListener;
import app.quiz.ui.HomeMarketClickListener;
import app.quiz.ui.LogoutClickListener;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class HomeActivity extends AppCompatActivity implements AppLovinAdLoadListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Binding for activity_home. It also receives this activity itself, so layout expressions can
     * call into it.
     */
    public HomeBaseBinding binding;

    /**
     * Replaced on every showProgress call. dismissProgress throws NullPointerException if none has
     * been created yet.
     */
    public ProgressDialog progressDialog;

    /**
     * Read and written through the static accessors below. Methods in this class never assign them
     * directly.
     */
    public String marketLink, storeLink;
    /**
     * Built in onCreate with the Google Sign-In API and email scope, and exposed through
     * getGoogleApiClient.
     */
    public GoogleApiClient googleApiClient;

    /**
     * Each static member takes the activity explicitly and either calls one instance method or
     * reads or writes one field.
     */
    public static void showProgress(HomeActivity activity) { activity.showProgress(); }

    public static void dismissProgress(HomeActivity activity) { activity.dismissProgress(); }

    public static void checkAppVersion(HomeActivity activity) { activity.checkAppVersion(); }

    public static void showNoInternet(HomeActivity activity) { activity.showNoInternetDialog(); }

    public static void showUpdateDialog(HomeActivity activity, String message, String marketLink, String storeLink) { activity.showUpdateDialog(message, marketLink, storeLink); }

    public static GoogleApiClient getGoogleApiClient(HomeActivity activity) { return activity.googleApiClient; }

    public static String getMarketLink(HomeActivity activity) { return activity.marketLink; }

    public static void setMarketLink(HomeActivity activity, String marketLink) { activity.marketLink = marketLink; }

    public static String getStoreLink(HomeActivity activity) { return activity.storeLink; }

    public static void setStoreLink(HomeActivity activity, String storeLink) { activity.storeLink = storeLink; }

    @Override
    public void onBackPressed() {
        // After super starts finishing this activity, finishAffinity also finishes every activity
        // below it in the task that shares its affinity.
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        binding.setHomeActivity(this);

        binding.setLocaleInfo(new SessionPrefs());

        // The AppLovin SDK is initialised before the rest of setup. This activity also implements
        // the ad-load listener, whose callbacks are empty.
        AppLovinSdk.initializeSdk(this);

        try {
            // Portrait is forced only below API 26. From API 21 up, the window also draws system
            // bar backgrounds and goes full screen. Any exception is logged and creation
            // continues.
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
        GoogleSignInOptions.Builder gsob =
            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);

        // Asks for the user's email address on top of the default sign-in scopes.
        gsob.requestEmail();

        GoogleSignInOptions gso = gsob.build();

        // This activity is passed twice to enableAutoManage; it also implements
        // OnConnectionFailedListener, whose onConnectionFailed callback below is empty.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.enableAutoManage(this, this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);

        // enableAutoManage ties the client's connection to this activity's lifecycle, so it
        // connects and disconnects along with the activity.
        googleApiClient = builder.build();

        binding.setPresenter(new ActivityNavigator());
        // The stored name and profile values feed the layout's subtitle and title variables.
        binding.setSubtitle(SessionPrefs.getName(getApplicationContext()));
        binding.setTitle(SessionPrefs.getProfile(getApplicationContext()));

        try {
            // Online, this runs the version check, then the listeners, then a coin-total fetch
            // with the stored username and email. Offline, only the no-internet dialog appears, so
            // the header buttons get no click listeners. Only NullPointerException is caught.
            if (QuizHelper.isNetworkConnected(getApplicationContext())) {
                checkAppVersion();
                setListeners();
                QuizHelper.fetchUserTotalCoin(
                    getApplicationContext(),
                    SessionPrefs.getUserName(getApplicationContext()),
                    SessionPrefs.getEmail(getApplicationContext())
                );
            } else {
                showNoInternetDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public final void dismissProgress() {
        // Requires showProgress to have run first, since progressDialog starts out null.
        progressDialog.dismiss();
        progressDialog.cancel();
    }

    public final void setListeners() {
        // Attached only from onCreate's online branch.
        binding.ivLogout.setOnClickListener(new HomeBubbleClickListener(this));
        binding.ivHelp.setOnClickListener(new HomeMailClickListener(this));
        binding.ivStart.setOnClickListener(new HomeMarketClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so values saved to SessionPrefs while another screen was in
        // front show when the user returns.
        binding.tvStart.setText(SessionPrefs.getCoin(getApplicationContext()));
        binding.logoText.setText(SessionPrefs.getRupee(getApplicationContext()));
    }

    public final void showProgress() {
        // Not cancelable, so the back key cannot close it. A later call replaces the field, and
        // dismissProgress then reaches only the newest dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void showNoInternetDialog() {
        // Blocking, transparent, full-screen dialog from the back-button layout with No hidden.
        // Unlike the convert screen, Yes keeps its layout label and is handled by
        // LogoutClickListener.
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
        tvButtonYes.setOnClickListener(new LogoutClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void checkAppVersion() {
        try {
            // versionCode is stored as a decimal string. If the package lookup fails, setVersion
            // is skipped and the request below sends whatever version was stored earlier.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = String.valueOf(pInfo.versionCode);
            SessionPrefs.setVersion(getApplicationContext(), version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        RxANRequest.PostRequestBuilder builder = RxAndroidNetworking.post("https://quiz-api.example/API_MONEY_QUIZ/appversion.php");
        builder.addBodyParameter("username", SessionPrefs.getUserName(getApplicationContext()));
        builder.addBodyParameter("txtemail", SessionPrefs.getEmail(getApplicationContext()));
        builder.addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));
        builder.addBodyParameter("version", SessionPrefs.getVersion(getApplicationContext()));
        builder.addBodyParameter("device_id", SessionPrefs.getFcmToken(getApplicationContext()));
        // HomeDataCallback reads the reply as a JSON array on the main thread.
        builder.build().getJSONArrayObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new HomeDataCallback(this));
    }

    /**
     * marketLink and storeLink here are parameters that shadow the fields. The listener gets the
     * parameters, and the fields are left unchanged.
     */
    public final void showUpdateDialog(String message, String marketLink, String storeLink) {

        // Blocking dialog showing the server message. Its only button is labelled OK and is handed
        // both links along with itself.
        final Dialog dialog = new Dialog(this,R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_dialog);

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT);

        TextView buttonYes = (TextView) dialog.findViewById(R.id.tvYes);
        buttonYes.setText(getResources().getString((R.string.ok)));
        TextView tvUpgradeMessage=(TextView)dialog.findViewById(R.id.tvTitle);
        tvUpgradeMessage.setText(message);

        buttonYes.setOnClickListener(new HomeLinkClickListener(this, buttonYes, marketLink, storeLink));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the logout confirmation on the given context rather than on this activity. Both
     * buttons receive the dialog and context, and the confirm listener also gets the username,
     * email and sign-in client.
     */
    public void showLogoutDialog(final Context context, final String userName, final String email, final GoogleApiClient googleApiClient) {
        final Dialog dialog = new Dialog(context, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.setContentView(R.layout.rate_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView tvButtonNo = (TextView) dialog.findViewById(R.id.tvCancel);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvTitle);
        tvMessage.setText(getString(R.string.are_you_sure_logout));
        TextView tvButtonYes = (TextView) dialog.findViewById(R.id.tvLogOut);

        tvButtonYes.setOnClickListener(new HomeDialogClickListener(this, dialog, email, userName, context, googleApiClient, tvButtonYes));
        tvButtonNo.setOnClickListener(new DialogWrapper(this, dialog, context, tvButtonNo));
        // Unlike the other dialogs here, this one is cancelable, so the back key dismisses it
        // without choosing either button.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Empty callback required by OnConnectionFailedListener.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Empty AppLovin load callbacks required by AppLovinAdLoadListener.
     */
    @Override
    public void adReceived(AppLovinAd ad) {

    }

    @Override
    public void failedToReceiveAd(int errorCode) {

    }
}
