/*
 * Signs the player in with Google or Facebook. onCreate styles the window and logs a SHA digest of
 * each signing certificate. If a non-empty email is already stored, it sends the user straight to
 * HomeActivity; otherwise it finds the Google button, registers the Facebook callback and builds a
 * GoogleApiClient. A Facebook tap is animated and checked for network, then handed to
 * LoginFacebookRunnable after 300 ms; fetchFacebookProfile asks the Graph API for the profile
 * fields. Google results arrive in onActivityResult under signInRequestCode and are saved to
 * SessionPrefs and passed to QuizHelper.signupSocial.
 */
package com.zentetec.quizgame.activity;

import android.support.v7.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zentetec.quizgame.R;

import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.quiz.ui.FacebookLoginCallback;
import app.quiz.ui.FacebookProfileCallback;
import app.quiz.ui.LoginClickListener;
import app.quiz.ui.LoginFacebookRunnable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {


    public String tag = LoginActivity.class.getSimpleName();


    public Button googleButton;

    public GoogleApiClient googleApiClient;
    /**
     * onActivityResult treats only results with this request code as Google sign-in results.
     */
    public int signInRequestCode = 7;

    public ProgressDialog progressDialog;

    public CallbackManager callbackManager;

    /**
     * These static accessors let code that holds only the activity reach its Google button, API
     * client and progress dialog.
     */
    public static Button getGoogleButton(LoginActivity activity) {
        return activity.googleButton;
    }

    public static GoogleApiClient getGoogleApiClient(LoginActivity activity) {
        return activity.googleApiClient;
    }

    public static ProgressDialog getProgressDialog(LoginActivity activity) {
        return activity.progressDialog;
    }

    public static void fetchFacebookProfileFrom(LoginActivity activity) {
        activity.fetchFacebookProfile();
    }

    /**
     * Must run before any activity result arrives, because onActivityResult forwards every result
     * to callbackManager.
     */
    public final void initFacebook() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));

    }


    public final void fetchFacebookProfile() {

        // Each call creates a new non-cancelable dialog and overwrites progressDialog;
        // getProgressDialog exposes it to other code.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Uses the current access token, so it expects a finished Facebook login. The response
        // reaches FacebookProfileCallback asynchronously.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FacebookProfileCallback(this));

        Bundle parameters = new Bundle();
        // Requests the id, the name fields, the email and a picture 500 pixels wide.
        parameters.putString("fields", "id,name,first_name,last_name,email,picture.width(500)");
        request.setParameters(parameters);
        request.executeAsync();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // callbackManager is created only on onCreate's not-signed-in path, which is also the only
        // path on which this activity stays open.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == signInRequestCode) {

            // Received request for google sign in
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(googleSignInResult);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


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




        try {
            // Computes a SHA digest of each signing certificate for this package and logs it in
            // Base64 at error level. A missing package is ignored without any output.
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }



        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This call replaces the mode set by the line above, leaving the keyboard hidden with pan
        // adjustment.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // A non-empty stored email counts as signed in: the screen opens HomeActivity, finishes,
        // and skips all sign-in setup.
        if (SessionPrefs.getEmail(getApplicationContext()).length() > 0) {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        } else {

            findViews();


            initFacebook();

            setupGoogleSignIn();
        }

    }

    public void onFacebookLoginClick(View v) {

        // Fades the tapped view from half to full opacity over 180 ms, once.
        Animation animation1 = new AlphaAnimation(0.5f, 1.0f);
        animation1.setDuration(180);
        animation1.setInterpolator(new LinearInterpolator());
        animation1.setRepeatCount(0);
        v.startAnimation(animation1);

        if (QuizHelper.isNetworkConnected(getApplicationContext())) {

            // Disabling the view keeps further taps from posting more runnables during the 300 ms
            // delay. Offline, the view stays enabled and only a toast is shown.
            v.setEnabled(false);
            Handler handler = new Handler();
            handler.postDelayed(new LoginFacebookRunnable(this, v), 300);

        } else {
            QuizHelper.showToastBriefly(
                    getApplicationContext(),
                    " Some thing went wrong with your internet"
            );
        }

    }

    public final void findViews() {


        // Must run before setupGoogleSignIn, which dereferences googleButton.
        googleButton = findViewById(R.id.btnG);

    }


    public final void setupGoogleSignIn() {

        googleButton.setOnClickListener(new LoginClickListener(this));

        // The sign-in options request the email on top of the default sign-in, which is what mail
        // reads later.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        GoogleApiClient.Builder builder =
                new GoogleApiClient.Builder(this);

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and routes unresolved failures to onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);

        googleApiClient = builder.build();

    }

    @SuppressLint("HardwareIds")
    public final void handleSignInResult(GoogleSignInResult result) {

        // Nothing is stored or sent unless the sign-in succeeded.
        if (result.isSuccess()) {

            GoogleSignInAccount acct = result.getSignInAccount();

            String id = acct.getId();
            String name = acct.getDisplayName();

            String mail = acct.getEmail();


            // The account's display name is saved through setName and its getEmail() value through
            // setUserName.
            SessionPrefs.setName(getApplicationContext(), name);
            SessionPrefs.setUserName(getApplicationContext(), mail);

            String android_id;

            // If getPhotoUrl() returns null, toString throws NullPointerException and the catch repeats the
            // signup with an empty picture URL.
            try {
                String profilePic = acct.getPhotoUrl().toString();


                SessionPrefs.setProfile(getApplicationContext(), profilePic);

                // ANDROID_ID is read in both branches. Each branch calls signupSocial with the
                // provider label "Google" and the fixed "+91" argument; they differ only in the
                // picture URL.
                android_id = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                QuizHelper.signupSocial(
                        this, name, mail, id, profilePic,
                        "Google", "+91", googleApiClient, android_id);

            } catch (NullPointerException e) {
                e.printStackTrace();

                android_id = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                QuizHelper.signupSocial(
                        this, name, mail, id, "",
                        "Google", "+91", googleApiClient, android_id);

            }

        }

    }


    // Called when the Google API client fails to connect
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is only logged; the user is shown nothing.
        Log.d(tag, "onConnectionFailed:" + connectionResult);
    }

}
