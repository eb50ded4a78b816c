/*
 * Runs a timed betting quiz screen: it loads questions from a local database, shows one at a time
 * with four options, and in between shows interstitial ads from several networks. onCreate checks
 * the network, reads the intent extras, shows a loading dialog and hands off to ShowMainBetTask;
 * from there loadQuestions and loadQuestion fill the screen. Listener and task classes in another
 * package drive answers, timers and dialogs through the public fields and the static accessors.
 * Answer outcomes go through onAnswerCorrect or showCorrectOption, which also sync stored results
 * and show feedback. advanceQuestion then moves every counter forward and restarts the cycle
 * through BetStartRunnable.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.animation.AnimationUtils;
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
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.gms.ads.AdRequest;
import app.quiz.ui.ShowExplanationDialogRunnable;
import app.quiz.ui.ReenableViewRunnable;
import app.quiz.ui.BetSubmitTask;
import app.quiz.ui.BetResponseHandler;
import app.quiz.ui.UnityFinishRunnable;
import app.quiz.ui.ShowMainBetTask;
import app.quiz.ui.BetQuestionSubmitClickListener;
import app.quiz.ui.BetContinueClickListener;
import app.quiz.ui.BetThanksClickListener;
import app.quiz.ui.AdReceivedRunnable;
import app.quiz.ui.AdFailedUnityRunnable;
import app.quiz.ui.AdFailedFallbackRunnable;
import app.quiz.ui.AdDisplayedRunnable;
import app.quiz.ui.ShowUnityAdRunnable;
import app.quiz.ui.AdHiddenUnityRunnable;
import app.quiz.ui.AdHiddenFallbackRunnable;
import app.quiz.ui.LiveUserResponseListener;
import app.quiz.ui.QuizErrorHandler;
import app.quiz.ui.MaintenanceErrorListener;
import app.quiz.ui.BetOptionClickListener;
import app.quiz.ui.UserInfoRequest;
import app.quiz.ui.BetAnswerClickListener;
import app.quiz.ui.AnswerClickListener3;
import app.quiz.ui.QuestionLoadTask2;
import app.quiz.ui.DialogLevelClickListener;
import app.quiz.ui.BetDialogTimer;
import app.quiz.ui.BetWinRunnable;
import app.quiz.ui.BetExitClick;
import app.quiz.ui.BetStopMediaClick;
import app.quiz.ui.BetClickListener;
import app.quiz.ui.FirstOptionClickListener;
import app.quiz.ui.BetStartRunnable;
import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.database.QuestionDatabase;
import app.databinding.ResultBinding;
import app.model.BetQuestionHolder;
import app.model.QuizQuestion;
import app.model.BetQuestion;
import app.model.OffnetQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own listener for all four AppLovin callback types, so each AppLovin interstitial
 * created here reports back to the adDisplayed, adHidden, adReceived and failedToReceiveAd methods
 * below.
 */
public class BetQuestionActivity extends AppCompatActivity implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdVideoPlaybackListener {
    /**
     * Starts at -1 and is raised only in advanceQuestion. loadQuestion compares it with
     * totalQuestions - 1 to detect the last question and shows it plus 2 as the progress number.
     */
    public int questionIndex = -1;
    /**
     * Index into questionList for the question on screen. advanceQuestion raises it together with
     * questionIndex, so in this class it stays one above questionIndex.
     */
    public int currentIndex = 0;
    public CountDownTimer primaryTimer;
    public CountDownTimer secondaryTimer;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public int advanceCount = 0;
    /**
     * Replaced by a fresh AppLovin dialog on each call to disableAndShowAd or
     * showMaintenanceDialog.
     */
    public AppLovinInterstitialAdDialog interstitialAd;
    public MediaPlayer correctSound;
    public String adCount;
    public Dialog exitDialog;
    /**
     * Chooses which back-button dialog onBackPressed builds: the two-button one when false, the
     * single-button one when true.
     */
    public boolean isLocked = false;
    /**
     * Set by sendRequest and never cleared in this class, so every sendRequest call after the
     * first also shows the loading dialog.
     */
    public boolean isLoading = false;
    public String lastStatus = "0";
    /**
     * Compared with attemptsMade in onAnswerCorrect; starting both at 0 means the first branch
     * there runs from the first call on.
     */
    public int maxAttempts = 0;
    public int tickCount = 0;
    /**
     * Rows returned by getOffnetQuestions for the current user; the sync loops remove each row
     * they send, so afterwards it holds only rows whose sync status was not "0".
     */
    public ArrayList<OffnetQuestion> pendingResults;
    /**
     * Replaced on every showLoading call, so dismissLoading closes only the most recent dialog and
     * throws if showLoading was never called.
     */
    public ProgressDialog loadingDialog;
    public int roundCount = 0;
    public List<BetQuestion> questionPool;
    public QuestionDatabase dbHelper;
    public MediaPlayer wrongSound;
    public MediaPlayer countdownSound;
    public List<QuizQuestion> questionList;
    public TextView hintView;
    public TextView infoView;
    public int totalQuestions = 0;
    public int unusedCounter = 0;
    /**
     * Created only in onAnswerCorrect and read by advanceQuestion, which calls isShowing on it
     * without a null check.
     */
    public Dialog rightAnswerDialog;
    public final int questionTimeMs = 15000;
    public int attemptsMade = 0;
    public Runnable timerTask;
    public Handler uiHandler;
    public Dialog spareDialog;
    public ResultBinding binding_;
    public boolean isRunning = false;
    public boolean isSubmitted = false;
    /**
     * Used as the first argument to getBetQuestions in place of the total_que extra when the
     * break_time extra is not "0".
     */
    public int defaultBreakTime = 5;
    /**
     * Holds the four options of the current question after loadQuestion reorders them; index i
     * matches the i-th option button.
     */
    public List<BetQuestionHolder> optionList = null;
    /**
     * The break dialog's continue button (brack_dialog's ivContinue).
     */
    public TextView adButton;

    // Static accessors for the listener and task classes.
    public static ResultBinding getBinding(BetQuestionActivity activity) { return activity.binding_; }
    public static CountDownTimer getPrimaryTimer(BetQuestionActivity activity) { return activity.primaryTimer; }
    public static CountDownTimer getSecondaryTimer(BetQuestionActivity activity) { return activity.secondaryTimer; }
    public static void setSecondaryTimer(BetQuestionActivity activity, CountDownTimer timer) { activity.secondaryTimer = timer; }
    public static com.google.android.gms.ads.InterstitialAd getInterstitial(BetQuestionActivity activity) { return activity.adMobInterstitial; }
    public static void setInterstitial(BetQuestionActivity activity, com.google.android.gms.ads.InterstitialAd ad) { activity.adMobInterstitial = ad; }
    public static void disableAndShowAd(BetQuestionActivity activity, TextView textView) { activity.disableAndShowAd(textView); }
    public static void dismissLoading(BetQuestionActivity activity) { activity.dismissLoading(); }
    public static void loadQuestion(BetQuestionActivity activity, int i) { activity.loadQuestion(i); }
    public static void loadQuestions(BetQuestionActivity activity) { activity.loadQuestions(); }
    public static void onAnswerCorrect(BetQuestionActivity activity, String str) { activity.onAnswerCorrect(str); }
    public static void sendRequest(BetQuestionActivity activity, String str) { activity.sendRequest(str); }
    public static void shakeView(BetQuestionActivity activity, TextView textView) { activity.shakeView(textView); }
    public static void showCorrectOption(BetQuestionActivity activity, String str) { activity.showCorrectOption(str); }
    public static void showLoading(BetQuestionActivity activity) { activity.showLoading(); }
    public static void showNoInternetDialog(BetQuestionActivity activity, String str) { activity.showNoInternetDialog(str); }

    /**
     * Only the finish callback does anything; ready, start and error are ignored.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        /**
         * Holds the enclosing activity so helper objects built from this listener can reach it.
         */
        public final BetQuestionActivity activity = BetQuestionActivity.this;

        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String str) {
        }

        @Override
        public void onUnityAdsStart(String str) {
        }

        @Override
        public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
            try {
                com.adcolony.sdk.AdColony.requestInterstitial(BetQuestionActivity.this.getString(R.string.ZONE_ID_1), new BetResponseHandler(this));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            new Handler().postDelayed(new UnityFinishRunnable(this), 7000);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding_ = DataBindingUtil.setContentView(this, R.layout.activity_bet_question);
        this.binding_.setQuestionModel(new SessionPrefs());
        com.chartboost.sdk.Chartboost.startWithAppId(this, getString(R.string.chartBoostId), getString(R.string.appSignature));
        com.chartboost.sdk.Chartboost.onCreate(this);
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(this, getResources().getString(R.string.UnityAdsGameId), unityAdsListener);
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                // Integer.MIN_VALUE is the top flag bit, which lets the window draw behind the
                // system bars; 1024 sets fullscreen. Both apply only from API 21.
                window.addFlags(Integer.MIN_VALUE);
                window.setFlags(1024, 1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(2);
        // setSoftInputMode replaces the whole mode, so this call keeps the hidden keyboard (2) with
        // adjust-pan (32).
        getWindow().setSoftInputMode(2 | 32);
        this.uiHandler = new Handler();
        // Posts whatever timerTask holds at this point; onDestroy removes the same reference from
        // uiHandler.
        this.uiHandler.post(this.timerTask);
        try {
            // Options stay disabled until a later step enables them, so taps during loading cannot
            // answer anything.
            disableOptions();
            bindClickListeners();
            this.correctSound = MediaPlayer.create(getApplicationContext(), R.raw.correct_tap);
            this.wrongSound = MediaPlayer.create(getApplicationContext(), R.raw.wrong_answer_sound_effect);
            this.countdownSound = MediaPlayer.create(getApplicationContext(), R.raw.countdown_sound);
            if (QuizHelper.isNetworkConnected(getApplicationContext())) {
                this.dbHelper = new QuestionDatabase(this);
                // total_que is parsed to an int here; loadQuestions passes the raw string on to
                // the database.
                this.totalQuestions = Integer.parseInt(getIntent().getExtras().getString("total_que"));
                showLoading();
                this.adCount = getIntent().getExtras().getString("ad_count");
                // The 500 ms delay lets the loading dialog appear before ShowMainBetTask starts
                // the main work.
                new Handler().postDelayed(new ShowMainBetTask(this), 500);
                return;
            }
            showNoInternetDialog("main");
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        } catch (OutOfMemoryError e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        // Schedules AdDisplayedRunnable 7 seconds after the AppLovin ad appears.
        new Handler().postDelayed(new AdDisplayedRunnable(this), 7000);
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        try {
            this.hintView.setEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (UnityAds.isReady()) {
            new Handler().postDelayed(new ShowUnityAdRunnable(this), 300);
            new Handler().postDelayed(new AdHiddenUnityRunnable(this), 7000);
        } else {
            new Handler().postDelayed(new AdHiddenFallbackRunnable(this), 7000);
            com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
            interstitial.setAdUnitId(getString(R.string.g_interstitial));
            interstitial.loadAd(new AdRequest.Builder().build());
            interstitial.setAdListener(new QuizErrorHandler(this, interstitial));
        }
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        new Handler().postDelayed(new AdReceivedRunnable(this), 7000);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        if (UnityAds.isReady()) {
            new Handler().postDelayed(new AdFailedUnityRunnable(this), 7000);
            UnityAds.show(this, "video");
            return;
        }
        new Handler().postDelayed(new AdFailedFallbackRunnable(this), 7000);
        QuizHelper.showLoadingAndAd(this, -1, null, -1);
    }

    public final void dismissLoading() {
        this.loadingDialog.dismiss();
    }

    public final void disableOptions() {
        // The four option buttons are disabled together so no option can be tapped while another
        // is enabled.
        this.binding_.timer.optionTwo.setEnabled(false);
        this.binding_.timer.optionThree.setEnabled(false);
        this.binding_.timer.optionFour.setEnabled(false);
        this.binding_.timer.optionOne.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        if (!this.isLocked) {
            Dialog dialog = new Dialog(this, R.style.PauseDialog);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.back_btn_dialog);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            dialog.getWindow().setLayout(-1, -1);
            final TextView textView = (TextView) dialog.findViewById(R.id.tvNo);
            TextView textView2 = (TextView) dialog.findViewById(R.id.tvYes);
            textView2.setOnClickListener(new BetQuestionSubmitClickListener(this, textView2, dialog));
            textView.setOnClickListener(new BetContinueClickListener(this, textView, dialog));
            // These later calls make the dialog cancelable by back press and outside touch after
            // all, overriding setCancelable(false) above.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            return;
        }
        Dialog dialog2 = new Dialog(this, R.style.PauseDialog);
        dialog2.requestWindowFeature(1);
        dialog2.setContentView(R.layout.back_btn_dialog);
        dialog2.setCancelable(false);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog2.getWindow().setLayout(-1, -1);
        ((TextView) dialog2.findViewById(R.id.tvNo)).setVisibility(8);
        TextView textView3 = (TextView) dialog2.findViewById(R.id.tvYes);
        textView3.setOnClickListener(new BetThanksClickListener(this, textView3, dialog2));
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.setCancelable(true);
        dialog2.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.chartboost.sdk.Chartboost.onDestroy(this);
        this.uiHandler.removeCallbacks(this.timerTask);
        try {
            this.primaryTimer.cancel();
            this.secondaryTimer.cancel();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        for (MediaPlayer player : new MediaPlayer[]{this.correctSound, this.wrongSound, this.countdownSound}) {
            // MediaPlayer.create returns null when it cannot create a player, so each player is
            // checked before release.
            if (player != null) {
                player.release();
            }
        }
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.chartboost.sdk.Chartboost.onResume(this);
    }

    @Override
    public void onStart() {
        // Reports the user as live ("1") in the bet quiz, with name and country from SessionPrefs,
        // each time the screen becomes visible; onStop sends "0" for the same user.
        QuizHelper.postLiveUserBet(this, SessionPrefs.getUserName(getApplicationContext()), "1", SessionPrefs.getCountry(getApplicationContext()), "bet_quiz");
        super.onStart();
        com.chartboost.sdk.Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        QuizHelper.postLiveUserBet(this, SessionPrefs.getUserName(getApplicationContext()), "0", SessionPrefs.getCountry(getApplicationContext()), "bet_quiz");
        com.chartboost.sdk.Chartboost.onStop(this);
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double d, boolean z) {
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
    }

    public final void bindClickListeners() {
        // Each option button gets its own listener class; a missing view in the binding is caught
        // and printed, leaving the remaining listeners unset.
        try {
            // Each option gets the listener that locks and checks that same option (A to D).
            this.binding_.timer.optionOne.setOnClickListener(new AnswerClickListener3(this));
            this.binding_.timer.optionTwo.setOnClickListener(new FirstOptionClickListener(this));
            this.binding_.timer.optionThree.setOnClickListener(new BetAnswerClickListener(this));
            this.binding_.timer.optionFour.setOnClickListener(new BetOptionClickListener(this));
            this.binding_.ivBack.setOnClickListener(new BetExitClick(this));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public final void advanceQuestion() {
        // All five counters move by one together. questionIndex and currentIndex drive
        // loadQuestion; the others are read by other classes.
        this.questionIndex++;
        this.roundCount++;
        this.advanceCount++;
        this.currentIndex++;
        this.tickCount++;
        // Requires onAnswerCorrect to have created rightAnswerDialog earlier; it is cancelled here
        // so it does not stay over the next question.
        if (this.rightAnswerDialog.isShowing()) {
            this.rightAnswerDialog.cancel();
        }
        // The counter reads "0" until loadQuestion writes the timer_sec extra back into it.
        this.binding_.tvCounter.setText("0");
        // BetStartRunnable runs 500 ms later, after the dialog has gone.
        new Handler().postDelayed(new BetStartRunnable(this), 500);
    }

    public final void showLoading() {
        // setCancelable(false) keeps the user on the dialog until dismissLoading is called.
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Please Wait...");
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }

    public final void loadQuestions() {
        // An empty stored language is sent to the database as "1". For example, break_time "0"
        // with an empty language requests (total_que, "1"); break_time "2" with language "3"
        // requests ("5", "3").
        if (SessionPrefs.getLanguage(getApplicationContext()).length() == 0) {
            if (getIntent().getExtras().getString("break_time").equals("0")) {
                this.questionPool = this.dbHelper.getBetQuestions(getIntent().getExtras().getString("total_que"), "1");
            } else {
                this.questionPool = this.dbHelper.getBetQuestions("" + this.defaultBreakTime, "1");
            }
        } else if (getIntent().getExtras().getString("break_time").equals("0")) {
            this.questionPool = this.dbHelper.getBetQuestions(getIntent().getExtras().getString("total_que"), SessionPrefs.getLanguage(getApplicationContext()));
        } else {
            this.questionPool = this.dbHelper.getBetQuestions("" + this.defaultBreakTime, SessionPrefs.getLanguage(getApplicationContext()));
        }
        // QuestionLoadTask2 runs 300 ms after questionPool is filled.
        new Handler().postDelayed(new QuestionLoadTask2(this), 300);
    }

    public final void shakeView(TextView textView) {
        // Uses the shake animation resource; loadQuestion clears it from all options before the
        // next question.
        textView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
    }

    public final void disableAndShowAd(TextView textView) {
        // The tapped view is disabled, then ReenableViewRunnable enables it again after 60
        // seconds, so it works at most once a minute.
        try {
            textView.setEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        new Handler().postDelayed(new ReenableViewRunnable(this, textView), 60000);
        // Builds a new AppLovin interstitial on each call and shows it at once, with this activity
        // receiving load, display, click and video events.
        this.interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        this.interstitialAd.setAdLoadListener(this);
        this.interstitialAd.setAdDisplayListener(this);
        this.interstitialAd.setAdClickListener(this);
        this.interstitialAd.setAdVideoPlaybackListener(this);
        this.interstitialAd.show();
    }

    public final void showNoInternetDialog(final String str) {
        // Reuses the back-button layout as a non-cancelable no-internet prompt with a single
        // "check" button. BetClickListener gets the str tag ("main" from onCreate, "timer" from
        // loadQuestion) so it knows where to resume once the network returns.
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        TextView textView = (TextView) dialog.findViewById(R.id.tvNo);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.internet));
        TextView textView2 = (TextView) dialog.findViewById(R.id.tvYes);
        textView.setVisibility(8);
        textView2.setText("check");
        textView2.setOnClickListener(new BetClickListener(this, str, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void sendRequest(final String str) {
        // The flag is checked before it is set, so the first call sends without a loading dialog.
        if (this.isLoading) {
            showLoading();
        }
        this.isLoading = true;
        RequestQueue queue = Volley.newRequestQueue(this);
        // POST (method 1) to the maintenance endpoint; the response and error listeners both get
        // the same str tag as the caller.
        Request<String> request = new UserInfoRequest(this, 1, "https://quizapi.example/API_MONEY_QUIZ/maintenance_api_bet.php", new LiveUserResponseListener(this, str), new MaintenanceErrorListener(this, str));
        // Volley adds timeout times multiplier to the timeout after each retry: the first try
        // waits up to 35 s and the single retry up to 70 s.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        queue.add(request);
    }

    public final void loadQuestion(int i) {
        // With no network the question is not drawn and the "timer" check dialog appears.
        if (QuizHelper.isNetworkConnected(getApplicationContext())) {
            // The last step is reached when questionIndex equals totalQuestions - 1. With
            // total_que 10, questionIndex 9 sends the level result from the intent extras and
            // starts BetWinRunnable after 500 ms instead of drawing a question.
            if (this.questionIndex == this.totalQuestions - 1) {
                QuizHelper.postBetLevelComplete(this, getIntent().getExtras().getString("level_name"), getIntent().getExtras().getString("que_name"), getIntent().getExtras().getString("win_Money"), getIntent().getExtras().getString("participate_coin"));
                new Handler().postDelayed(new BetWinRunnable(this), 500);
                return;
            }
            if (SessionPrefs.getCountry(getApplicationContext()).equalsIgnoreCase("india")) {
                // The number shown is questionIndex + 2, so questionIndex -1 shows "1 / 10" and
                // questionIndex 8 shows "10 / 10".
                this.binding_.tvTotal.setText((this.questionIndex + 2) + " / " + this.totalQuestions);
            } else {
                this.binding_.tvTotal.setText((this.questionIndex + 2) + " / " + this.totalQuestions);
            }
            this.binding_.tvCounter.setText(getIntent().getExtras().getString("timer_sec"));
            // Each new question resets the option backgrounds and animations that
            // showCorrectOption and shakeView may have left on them.
            this.binding_.timer.optionOne.setBackground(getResources().getDrawable(R.drawable.que_option_back));
            this.binding_.timer.optionTwo.setBackground(getResources().getDrawable(R.drawable.que_option_back));
            this.binding_.timer.optionThree.setBackground(getResources().getDrawable(R.drawable.que_option_back));
            this.binding_.timer.optionFour.setBackground(getResources().getDrawable(R.drawable.que_option_back));
            this.binding_.timer.optionOne.clearAnimation();
            this.binding_.timer.optionTwo.clearAnimation();
            this.binding_.timer.optionThree.clearAnimation();
            this.binding_.timer.optionFour.clearAnimation();
            this.optionList = new ArrayList<>();
            this.optionList.add(new BetQuestionHolder(this.questionList.get(this.currentIndex).getOption1()));
            this.optionList.add(new BetQuestionHolder(this.questionList.get(this.currentIndex).getOption2()));
            this.optionList.add(new BetQuestionHolder(this.questionList.get(this.currentIndex).getOption3()));
            this.optionList.add(new BetQuestionHolder(this.questionList.get(this.currentIndex).getOption4()));
            this.binding_.timer.questionText.setText(this.questionList.get(this.currentIndex).getQuestion());
            // These three swaps are a fixed reorder, not a shuffle. Starting from [o1, o2, o3,
            // o4], they give [o4, o2, o3, o1], then [o4, o2, o1, o3], then [o4, o3, o1, o2], so
            // the buttons show options 4, 3, 1, 2 in that order.
            Collections.swap(this.optionList, 0, this.optionList.size() - 1);
            Collections.swap(this.optionList, 2, this.optionList.size() - 1);
            Collections.swap(this.optionList, 1, this.optionList.size() - 1);
            // Texts are trimmed here, and showCorrectOption trims button text before comparing, so
            // surrounding spaces in stored options do not affect matching.
            this.binding_.timer.optionOne.setText(this.optionList.get(0).getText().trim());
            this.binding_.timer.optionTwo.setText(this.optionList.get(1).getText().trim());
            this.binding_.timer.optionThree.setText(this.optionList.get(2).getText().trim());
            this.binding_.timer.optionFour.setText(this.optionList.get(3).getText().trim());
            // BetSubmitTask gets the caller's argument i and runs 1.2 seconds after the question
            // is drawn.
            new Handler().postDelayed(new BetSubmitTask(this, i), 1200);
            return;
        }
        showNoInternetDialog("timer");
    }

    public final void showMaintenanceDialog(String str, String str2) {
        // Shows an AppLovin interstitial and, at the same time, a non-cancelable maintenance
        // dialog titled with str2.
        this.interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        this.interstitialAd.setAdLoadListener(this);
        this.interstitialAd.setAdDisplayListener(this);
        this.interstitialAd.setAdClickListener(this);
        this.interstitialAd.setAdVideoPlaybackListener(this);
        this.interstitialAd.show();
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.maintance_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        TextView textView = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView textView2 = (TextView) dialog.findViewById(R.id.tvOk);
        CountdownView countdownView = (CountdownView) dialog.findViewById(R.id.cv_countdownViewTest21);
        countdownView.setTag("test21");
        textView.setText(str2);
        textView2.setOnClickListener(new DialogLevelClickListener(this, dialog));
        // str must be a decimal number of milliseconds; Long.parseLong throws
        // NumberFormatException otherwise. The same duration drives both the on-screen
        // CountdownView and BetDialogTimer, which takes 500 as its second argument.
        long parseLong = Long.parseLong(str);
        countdownView.start(parseLong);
        BetDialogTimer levelDialogTimer = new BetDialogTimer(this, parseLong, 500, dialog);
        levelDialogTimer.start();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void onAnswerCorrect(String str) {
        // Before showing the result, each stored result for this user with sync status "0" is
        // marked "1" in the database and sent through QuizHelper.syncBetQuestions with str as the
        // last argument. Both branches below run the same loop.
        this.pendingResults = this.dbHelper.getOffnetQuestions(SessionPrefs.getUserName(getApplicationContext()));
        if (this.pendingResults.size() > 0) {
            // Counts correct-answer calls that found stored rows; the count only decides which
            // branch runs.
            this.attemptsMade++;
            int i = 0;
            if (this.maxAttempts <= this.attemptsMade) {
                while (i < this.pendingResults.size()) {
                    if (this.pendingResults.get(i).getSyncStatus().equals("0")) {
                        this.dbHelper.updateOffnetSyncStatus("1", this.pendingResults.get(i).getId());
                        QuizHelper.syncBetQuestions(this.pendingResults.get(i).getAnswerStatus(), this.pendingResults.get(i).getId(), this.pendingResults.get(i).getSyncStatus(), this.pendingResults.get(i).getWinMoney(), this.pendingResults.get(i).getTimerSec(), this.pendingResults.get(i).getUserId(), SessionPrefs.getEmail(this), this, this.dbHelper, this.pendingResults.get(i).getQueName(), str);
                        // remove(i--) steps back one after removing, so the i++ below lands on the
                        // row that shifted into slot i. For example, removing index 2 of 4 rows
                        // leaves i at 2 for the next check.
                        this.pendingResults.remove(i--);
                    }
                    i++;
                }
            } else {
                while (i < this.pendingResults.size()) {
                    if (this.pendingResults.get(i).getSyncStatus().equals("0")) {
                        this.dbHelper.updateOffnetSyncStatus("1", this.pendingResults.get(i).getId());
                        QuizHelper.syncBetQuestions(this.pendingResults.get(i).getAnswerStatus(), this.pendingResults.get(i).getId(), this.pendingResults.get(i).getSyncStatus(), this.pendingResults.get(i).getWinMoney(), this.pendingResults.get(i).getTimerSec(), this.pendingResults.get(i).getUserId(), SessionPrefs.getEmail(this), this, this.dbHelper, this.pendingResults.get(i).getQueName(), str);
                        this.pendingResults.remove(i--);
                    }
                    i++;
                }
            }
        }
        // A new dialog is built on every call and stored in rightAnswerDialog so advanceQuestion
        // can close it later.
        this.rightAnswerDialog = new Dialog(this, R.style.PauseDialog);
        this.rightAnswerDialog.requestWindowFeature(1);
        this.rightAnswerDialog.setContentView(R.layout.que_right_dialog);
        this.rightAnswerDialog.setCancelable(false);
        this.rightAnswerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.rightAnswerDialog.getWindow().setLayout(-1, -1);
        TextView textView = (TextView) this.rightAnswerDialog.findViewById(R.id.ivContinue);
        TextView textView2 = (TextView) this.rightAnswerDialog.findViewById(R.id.tvExp);
        // An empty explanation shows the explaination_not_available string instead of a blank
        // area.
        if (this.questionList.get(this.currentIndex).getExplanation().length() == 0) {
            textView2.setText(getResources().getString(R.string.explaination_not_available));
        } else {
            textView2.setText(this.questionList.get(this.currentIndex).getExplanation());
        }
        // The continue button goes to BetStopMediaClick; the dialog cannot be closed by outside
        // touch or back press.
        textView.setOnClickListener(new BetStopMediaClick(this));
        this.rightAnswerDialog.setCanceledOnTouchOutside(false);
        this.rightAnswerDialog.show();
    }

    public final void showCorrectOption(String str) {
        // Runs the same sync as onAnswerCorrect but always passes "0" as the last argument; the
        // for loop's own i++ follows the remove(i--) step.
        this.pendingResults = this.dbHelper.getOffnetQuestions(SessionPrefs.getUserName(getApplicationContext()));
        if (this.pendingResults.size() > 0) {
            for (int i = 0; i < this.pendingResults.size(); i++) {
                if (this.pendingResults.get(i).getSyncStatus().equals("0")) {
                    this.dbHelper.updateOffnetSyncStatus("1", this.pendingResults.get(i).getId());
                    QuizHelper.syncBetQuestions(this.pendingResults.get(i).getAnswerStatus(), this.pendingResults.get(i).getId(), this.pendingResults.get(i).getSyncStatus(), this.pendingResults.get(i).getWinMoney(), this.pendingResults.get(i).getTimerSec(), this.pendingResults.get(i).getUserId(), SessionPrefs.getEmail(this), this, this.dbHelper, this.pendingResults.get(i).getQueName(), "0");
                    this.pendingResults.remove(i--);
                }
            }
        }
        // The explanation dialog is posted 3.5 seconds later, leaving time to see the highlighted
        // answer.
        new Handler().postDelayed(new ShowExplanationDialogRunnable(this), 3500);
        String trim = this.binding_.timer.optionOne.getText().toString().trim();
        String trim2 = this.binding_.timer.optionTwo.getText().toString().trim();
        String trim3 = this.binding_.timer.optionThree.getText().toString().trim();
        String trim4 = this.binding_.timer.optionFour.getText().toString().trim();
        // Matching is by exact text after trimming. Buttons one and two form one if/else pair and
        // buttons three and four another, so when option texts repeat, up to two buttons can be
        // marked correct.
        if (trim.equals(str)) {
            this.binding_.timer.optionOne.setBackground(getResources().getDrawable(R.drawable.correct_que_option_back_new));
        } else if (trim2.equals(str)) {
            this.binding_.timer.optionTwo.setBackground(getResources().getDrawable(R.drawable.correct_que_option_back_new));
        }
        if (trim3.equals(str)) {
            this.binding_.timer.optionThree.setBackground(getResources().getDrawable(R.drawable.correct_que_option_back_new));
        } else if (trim4.equals(str)) {
            this.binding_.timer.optionFour.setBackground(getResources().getDrawable(R.drawable.correct_que_option_back_new));
        }
    }
}
