/*
 * Static entry points the screens use to reach the quiz backend, show interstitial ads and present
 * small dialogs and toasts. Form-style calls build a fresh Volley queue per call and give it a
 * request subclass with response and error listeners. Question download and answer sync use
 * RxAndroidNetworking observables that run on the io scheduler and deliver to a listener on the
 * main thread. User id, country and language come from SessionPrefs. Replies are handled entirely
 * by the listener classes, so no method here returns a result or reports a failure to its caller.
 */
package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.database.QuestionDatabase;
import app.model.OffnetQuestion;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.rxandroidnetworking.RxAndroidNetworking;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class QuizHelper {

    /**
     * Signs up or logs in a social-sign-in user. One progress dialog is shown and handed to both
     * the success and error listeners. The request carries the login time, a country derived from
     * dialCode and the photo URL.
     */
    public static void signupSocial(Context context, String userName, String userEmail, String socialId, String photoUrl, String provider, String dialCode, GoogleApiClient apiClient, String android_id) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Please Wait...");
        pDialog.show();
        String country = "INDIA";
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The login time is the device's local clock in 24-hour form, with no time zone sent.
        String loginTime = df.format(date);
        // Country defaults to INDIA, and only an exact "+1" changes it to USA, so "+91" or "+44"
        // stay INDIA. A null dialCode is caught and also leaves INDIA.
        try {
            // A "+1" dialing code marks a US user.
            if (dialCode.equals("+1")) {
                country = "USA";
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        String profilepic = "";
        // An empty photo URL is sent as the literal text null, not as a blank value.
        if (photoUrl.length() == 0) {
            profilepic = "null";
        } else {
            profilepic = photoUrl;
        }

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        Request<String> request = new RegisterRequest(Request.Method.POST,
                "https://quiz-backend.example/API_MONEY_QUIZ/signup_social.php",
                new LoginResponseListener(pDialog, context, apiClient),
                new LoginErrorListener(pDialog), userName, userEmail, provider, android_id, context, loginTime, country, profilepic);
        // Caching is switched off and the queue's cache is emptied right after queueing, so the
        // signup reply is not taken from a stored copy.
        request.setShouldCache(false);
        requestQueue.add(request);

        requestQueue.getCache().clear();
    }


    /**
     * Reports a finished sub-level; CoinResponseListener handles the reply and errors are dropped.
     * The arguments reach SublevelRequest in a different order from this method's parameters
     * (pCoin second, cateid last). Any change must therefore follow SublevelRequest's constructor
     * order.
     */
    public static void fetchSublevelWin(Context context, String sublevelCoin, String appvertion, String cateid, String couser, String questionLineall, String question_matchall, String pCoin) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        Request<String> request = new SublevelRequest(Request.Method.POST,
                "https://quiz-backend.example/API_MONEY_QUIZ/display_sublevel_win.php",
                new CoinResponseListener(context),
                new NoOpErrorListener(), context, sublevelCoin, pCoin, questionLineall, question_matchall, appvertion, couser, cateid);

        requestQueue.add(request);
    }



    /**
     * Sends the logout with the user's coin total and a local timestamp. The "Thanks For Visit"
     * dialog goes to both listeners, with the error side reusing LoginErrorListener, and apiClient
     * goes to LogoutResponseListener.
     */
    public static void logoutUser(String userId, String pCoin, Context context, GoogleApiClient apiClient) {
        final ProgressDialog logoutDialog = new ProgressDialog(context);

        logoutDialog.setMessage("Thanks For Visit...");
        logoutDialog.show();
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String updatedDate = df.format(date);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        Request<String> request = new LogoutRequest(Request.Method.POST,
                "https://quiz-backend.example/API_MONEY_QUIZ/logout.php",
                new LogoutResponseListener(logoutDialog, apiClient, context),
                new LoginErrorListener(logoutDialog), userId, updatedDate, pCoin);

        requestQueue.add(request);
    }

    /**
     * Posts a bet level result. CoinResponseListener handles the reply and NoOpErrorListener drops
     * errors.
     */
    public static void postBetLevelComplete(Context context, String levelName,String questionName,String rewardCoin, String participateCoin) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        Request<String> request = new RewardRequest(Request.Method.POST,
                "https://quiz-backend.example/API_MONEY_QUIZ/bet_level_complete.php",
                new CoinResponseListener(context),
                new NoOpErrorListener(), context,levelName,questionName,rewardCoin,participateCoin);
        // Caching is off and the cache is cleared after queueing, as in signupSocial.
        request.setShouldCache(false);
        requestQueue.add(request);
        requestQueue.cancelAll(request);
        requestQueue.getCache().clear();
    }


    /**
     * Sends one bet answer row, with body keys filled by position rather than by parameter name.
     * user_id comes from correact_option, user_email from que_id, question_id from correc_a,
     * seenk_status from correc_b, questionc_id from correc_d, questiondate from correc_status,
     * question_name from videoType and win_coin from Device_name.
     */
    public static void syncBetQuestions(final String question_flag, final String correc_a, final String correc_b, final String correc_d,
                                        final String correc_status, final String correact_option, final String que_id, Context context, QuestionDatabase db,
                                        String videoType, String Device_name) {

        String language = "";
        // An empty stored language is sent as "1" but, unlike syncQuestions, is not written back
        // to SessionPrefs.
        if (SessionPrefs.getLanguage(context).length() == 0) {
            language = "1";
        } else {
            language = SessionPrefs.getLanguage(context);
        }
        // Runs on the io scheduler and hands the JSON reply, on the main thread, to
        // AnswerSyncListener together with the db and the value sent as question_id.
        RxAndroidNetworking.post("https://quiz-backend.example/API_MONEY_QUIZ/bet_question_sync.php")
                .addBodyParameter("user_id", correact_option)
                .addBodyParameter("user_email", que_id)
                .addBodyParameter("question_flag", question_flag)
                .addBodyParameter("question_id", correc_a)
                .addBodyParameter("language_id", language)
                .addBodyParameter("seenk_status", correc_b)
                .addBodyParameter("questionc_id", correc_d)
                .addBodyParameter("questiondate", correc_status)
                .addBodyParameter("question_name", videoType)
                .addBodyParameter("win_coin", Device_name)
                .addBodyParameter("user_country", SessionPrefs.getCountry(context))
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnswerSyncListener(db, correc_a));
    }

    /**
     * Sends one regular answer. User id, country and FCM token (as device_id) come from
     * SessionPrefs, and the rest goes by position. user_email comes from videoUrl, questionc_id
     * from correact_option, questiondate from que_id, lifeline from videoType, que_name from text,
     * win_coin from Device_name and category_id from correc_d.
     */
    public static void syncQuestions(final String question_flag, final String correc_a, final String correc_b, final String correc_status,
                                     final String correact_option, final String que_id, String videoUrl, String videoType, Context context, QuestionDatabase db,
                                     String text, String Device_name, TextView textView, String correc_d) {

        String language = "";

        // When no language is stored, "1" is both sent and saved, so later calls read it from
        // SessionPrefs.
        if (SessionPrefs.getLanguage(context).length() == 0) {
            language = "1";
            SessionPrefs.setLanguage(context, "1");
        } else {
            language = SessionPrefs.getLanguage(context);
        }

        // The reply reaches QuizAnswerSyncListener on the main thread along with the db, the
        // question id and the status text view.
        RxAndroidNetworking.post("https://quiz-backend.example/API_MONEY_QUIZ/sync_questions_new.php")
                .addBodyParameter("user_id", SessionPrefs.getUserName(context))
                .addBodyParameter("user_country", SessionPrefs.getCountry(context))
                .addBodyParameter("device_id", SessionPrefs.getFcmToken(context))
                .addBodyParameter("user_email", videoUrl)
                .addBodyParameter("question_flag", question_flag)
                .addBodyParameter("question_id", correc_a)
                .addBodyParameter("sublevel_id", correc_b)
                .addBodyParameter("category_id", correc_d)
                .addBodyParameter("sync_status", correc_status)
                .addBodyParameter("questionc_id", correact_option)
                .addBodyParameter("questiondate", que_id)
                .addBodyParameter("lifeline", videoType)
                .addBodyParameter("que_name", text)
                .addBodyParameter("win_coin", Device_name)
                .addBodyParameter("language_id", language)
                .addBodyParameter("user_country", SessionPrefs.getCountry(context))

                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuizAnswerSyncListener(db, correc_a, context, textView));
    }

    /**
     * Downloads questions for one category, and QuestionSaver stores the reply into the local
     * QuestionDatabase.
     */
    public static void displayQuestions(final Context context, final QuestionDatabase db, String questionBetCount, String categoryId) {
        // Any casing of india is sent as stored, so "India" stays "India", while every other
        // country, such as "USA", is sent as OTHER.
        final String countryName = SessionPrefs.getCountry(context).equalsIgnoreCase("india") ? SessionPrefs.getCountry(context) : "OTHER";
        String language = "";
        // An empty language falls back to "1" for this request only and is not saved.
        if (SessionPrefs.getLanguage(context).length() == 0) {
            language = "1";
        } else {
            language = SessionPrefs.getLanguage(context);
        }

        RxAndroidNetworking.post("https://quiz-backend.example/API_MONEY_QUIZ/display_questions.php")
                .addBodyParameter("user_id", SessionPrefs.getUserName(context))
                .addBodyParameter("user_email", SessionPrefs.getEmail(context))
                .addBodyParameter("user_country", countryName)
                .addBodyParameter("category_id", categoryId)
                .addBodyParameter("question_count", questionBetCount)
                .addBodyParameter("language_id", language)
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuestionSaver(db, categoryId, context));
    }


    public static void fetchUserTotalCoin(final Context context, final String userId, String email) {
        // The coin total is requested only when both userId and email are non-empty. If either is
        // empty, nothing is sent and UserStatsListener never runs.
        if (userId.length() != 0 && email.length() != 0) {
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            Request<String> request = new UserTotalCoinRequest(Request.Method.POST,
                    "https://quiz-backend.example/API_MONEY_QUIZ/usertotalcoin.php",
                    new UserStatsListener(context),
                    new NoOpErrorListener(), userId, email, context);

            requestQueue.add(request);
        }
    }


    /**
     * Always logs at error level under one fixed tag, whatever the content.
     */
    public static void logRealCash(String logDetails) {
        Log.e("Log Of RealCash :: ", logDetails);
    }

    /**
     * Shows a non-cancellable please-wait dialog and starts loading an interstitial. Only
     * ActivityLaunchAdListener holds the dialog, so that listener, given reason and categoryId,
     * decides when it closes and what opens next. Shown callers pass 10 with a category id, 11 for
     * an option, or the home destination.
     */
    public static void showLoadingAndAd(Context context, int reason, Activity activity, int categoryId) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.g_interstitial));
        mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new ActivityLaunchAdListener(mInterstitialAd, progressDialog, context, reason, categoryId));
    }

    /**
     * Reports live bet status, ignoring both the reply and errors. GameEntryRequest receives type
     * before country, the reverse of this method's parameter order.
     */
    public static void postLiveUserBet(Context context, String userId, String status, String country, String type) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        Request<String> request = new GameEntryRequest(Request.Method.POST,
                "https://quiz-backend.example/API_MONEY_QUIZ/live_user_bet.php",
                new NoOpStringListener(),
                new NoOpErrorListener(), userId, status, type, country);
        // Caching is off and the cache is cleared after queueing, matching postBetLevelComplete.
        request.setShouldCache(false);
        requestQueue.add(request);
        requestQueue.cancelAll(request);
        requestQueue.getCache().clear();
    }

    /**
     * Same flow as postLiveUserBet for the quiz endpoint, including the type-before-country order.
     */
    public static void postLiveUserQuiz(Context context, String userId, String status, String country, String type) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        Request<String> request = new GameEntryRequest(Request.Method.POST,
                "https://quiz-backend.example/API_MONEY_QUIZ/live_user_quiz.php",
                new NoOpStringListener(),
                new NoOpErrorListener(), userId, status, type, country);
        request.setShouldCache(false);
        requestQueue.add(request);
        requestQueue.cancelAll(request);
        requestQueue.getCache().clear();
    }

    /**
     * Same rule as ActivityNavigator.isNetworkConnected but taken from a Context: only a CONNECTED
     * mobile or Wi-Fi network returns true.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Shows a full-screen refer-code dialog with a transparent background and no title bar.
     * Neither back nor an outside touch cancels it, so only the submit and skip listeners are
     * wired to act on it.
     */
    public static void showReferDialog(final Context mContext, final String userId, final String emailId) {
        final Dialog dialog = new Dialog(mContext, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.refer_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView submitButton = dialog.findViewById(R.id.tvSubmit);
        TextView skipButton = dialog.findViewById(R.id.tvSkip);
        EditText referCodeInput = dialog.findViewById(R.id.etCountry);

        // The submit listener gets the code field (etCountry), the dialog, and the user's id and
        // email.
        submitButton.setOnClickListener(new ProfileSaveClickListener(submitButton, referCodeInput, mContext, dialog, userId, emailId));
        skipButton.setOnClickListener(new ReferSkipClickListener(dialog, mContext));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showInterstitial(com.google.android.gms.ads.InterstitialAd mInterstitial) {
        showInterstitialIfLoaded(mInterstitial);
    }

    /**
     * The ad is shown only once it has finished loading; an unloaded ad is skipped with no retry.
     */
    public static void showInterstitialIfLoaded(com.google.android.gms.ads.InterstitialAd mInterstitialAd) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Starts loading an interstitial and leaves ActivityAdListener, given the context and the
     * activity class, to react to its events.
     */
    public static void showWithdrawAd(Context context, Class<WithDrawActivity> clazz) {
        final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.g_interstitial));
        mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new ActivityAdListener(context, clazz, mInterstitialAd));
    }

    /**
     * Shows a short toast and starts a ToastTimer on it: a 5000 ms countdown ticking every 1000
     * ms. Any exception, such as one from calling off a looper thread, is printed and swallowed.
     */
    public static void showToastBriefly(Context context, String msg) {
        try {
            final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            CountDownTimer toastCountDown;
            toastCountDown = new ToastTimer(5000, 1000L, toast);
            toast.show();
            toastCountDown.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openReferDialog(Context context, String userId, String emailId) {
        // Alias of showReferDialog.
        showReferDialog(context, userId, emailId);
    }

    // The screens call the methods above under these names as well.
    public static boolean isNetworkAvailable(Context context) { return isNetworkConnected(context); }

    /**
     * Alias of logRealCash.
     */
    public static void log(String logDetails) { logRealCash(logDetails); }

    public static void downloadQuestions(Context context, QuestionDatabase db, String questionBetCount, String categoryId) {
        // Alias of displayQuestions with the same argument order.
        displayQuestions(context, db, questionBetCount, categoryId);
    }

    /**
     * QuestionActivity hands over a question_offnet row in its own order: question id, sub-level id,
     * sub-level id, sync status, correct answer, coins won, user id, answer status ("1" for the
     * first row sent after a wrong answer; goes as the lifeline), then time, correct answer, status
     * view, category. Each goes to the syncQuestions parameter whose key it fills; the row's own
     * right/wrong flag and question name are read from the row.
     */
    public static void submitAnswer(String questionId, String levelId, String subLevelId, String syncStatus, String answer, String coin,
                                    String userId, String answerStatus, Context context, QuestionDatabase db, String time, String rightAnswer, TextView textView, String categoryId) {
        // Starts from an empty row, so a question missing from the pending list is still sent,
        // with whatever flag and name a new OffnetQuestion returns.
        OffnetQuestion row = new OffnetQuestion();
        // Scans every pending row for userId; if the same question id appears twice, the last
        // match wins.
        for (OffnetQuestion pending : db.getOffnetQuestions(userId)) {
            if (pending.getQuestionId().equals(questionId)) {
                row = pending;
            }
        }
        // Trace: coin fills both questionc_id and win_coin, and time fills questiondate. userId
        // fills user_email, answerStatus fills lifeline and levelId goes out as sublevel_id.
        syncQuestions(row.getAnswerStatus(), questionId, levelId, syncStatus, coin, time, userId, answerStatus, context, db, row.getQueName(), coin, textView, categoryId);
    }

    public static void updateUserStatus(Context context, String userId, String status, String country, String type) {
        // Reports live status through the quiz endpoint, so postLiveUserQuiz's type-before-country
        // order applies.
        postLiveUserQuiz(context, userId, status, country, type);
    }
}
