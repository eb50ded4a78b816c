/*
 * Runs one timed quiz round on a single screen. onCreate reads the round settings from intent
 * extras and the stored lifeline counts. When the network is up it builds a QuestionDatabase and
 * posts a request whose JSON reply goes to QuestionStatusListener. Otherwise it shows a
 * no-internet dialog, and no repository exists. Questions flow from the repository into answerList
 * and questionList, and showQuestion puts the current one on the four option views. Listener and
 * task classes from app.quiz.ui and app.quiz.game.ui share the public fields and static accessors
 * here and call back into these methods, often through Handler delays. AppLovin, Unity Ads,
 * Chartboost and Google interstitial callbacks chain through the same delayed tasks.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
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

import com.google.android.gms.ads.AdRequest;
import app.quiz.ui.SubmitAnswerRunnable;
import app.quiz.ui.QuestionLockListener;
import app.quiz.ui.AdDialogCountdownTimer;
import app.quiz.ui.AnswerClickListener;
import app.quiz.ui.LoseDialogClickListener;
import app.quiz.ui.AnswerClickListener2;
import app.quiz.ui.ExplanationDialogTask;
import app.quiz.ui.ResetQuestionTimerTask;
import app.quiz.ui.QuestionStartTask;
import app.quiz.ui.SubmitAnswerClickListener;
import app.quiz.ui.DismissDialogClickListener;
import app.quiz.ui.ThankYouDialogClickListener;
import app.quiz.ui.ShowExitDialogClickListener;
import app.quiz.ui.RightAnswerContinueClickListener;
import app.quiz.ui.ButtonEnableTimer;
import app.quiz.ui.EnableOptionTask;
import app.quiz.ui.EnableAnswerTask;
import app.quiz.ui.QuestionAdsHandler;
import app.quiz.ui.HomeNavClick;
import app.quiz.ui.QuestionDialogTimer;
import app.quiz.ui.QuestionStatusListener;
import app.quiz.ui.QuestionWinRunnable;
import app.quiz.game.ui.AdDisplayedTask;
import app.quiz.game.ui.AdReceivedTask;
import app.quiz.game.ui.UnityAdHiddenTask;
import app.quiz.game.ui.AdHiddenTask;
import app.quiz.game.ui.AdHiddenFallbackTask;
import app.quiz.game.ui.UnityAdFailedTask;
import app.quiz.game.ui.AppLovinFailedTask;
import app.quiz.ui.DialogClickListener;
import app.quiz.game.ui.OptionClickListener;
import app.quiz.game.ui.LoadQuestionsTask;
import app.quiz.game.ui.UnityAdFinishTask;
import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.databinding.ItemDetailBaseBinding;
import app.model.BetQuestionHolder;
import app.model.QuizQuestion;
import app.model.BetQuestion;
import app.model.OffnetQuestion;
import app.database.QuestionDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implementing the four AppLovin listener interfaces lets the activity pass itself to every
 * AppLovin interstitial dialog it creates, so each load, display and hide event comes back to the
 * callbacks below.
 */
public class QuestionActivity extends AppCompatActivity implements AppLovinAdLoadListener,AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdVideoPlaybackListener{

    public final int timeLimit = 15000;

    /**
     * Starts at -1 so that answeredCount + 2 in showQuestion shows 1 for the first question. With
     * questionCount 10, the win runnable fires once answeredCount reaches 9, after ten increments.
     */
    public int answeredCount = -1;
    /**
     * Index into questionList for the question on screen. nextQuestion and onTimeout both advance
     * it.
     */
    public int questionIndex = 0;
    /**
     * Incremented here only by onTimeout, which counts an unanswered question as both an attempt
     * and a wrong answer.
     */
    public int wrongCount = 0;
    public int attemptCount = 0;
    /**
     * Raised by onAnswerSelected and showRightAnswerDialog and compared with adLimit. Tasks can
     * reset it through setAdCounter.
     */
    public int adCounter = 0;

    /**
     * Both timers are assigned from outside through the static setters. onDestroy cancels both,
     * and showNoInternet cancels questionTimer when it exists.
     */
    public CountDownTimer questionTimer;
    public CountDownTimer answerTimer;
    /**
     * rightAnswerDialog is rebuilt on each showRightAnswerDialog call. onTimeout calls isShowing
     * on it without a null check, so it must have been built by then.
     */
    public Dialog answerDialog, rightAnswerDialog;
    /**
     * Set through setContinueButton. adHidden disables it, inside a try so a null button does not
     * stop the rest of that callback.
     */
    public TextView continueButton;
    public TextView continueButton2;
    /**
     * Filled from repository.getSavedQuestions in showQuestion's recovery path or through
     * setQuestionList. onDestroy sets it to null.
     */
    public List<QuizQuestion> questionList;
    /**
     * Holds rows returned by repository.getQuestions; showQuestion writes them back to the saved
     * table when it has to recover.
     */
    public List<BetQuestion> answerList;
    /**
     * Rebuilt with exactly four option holders for each question in showQuestion, then reordered
     * before display.
     */
    public List<BetQuestionHolder> optionList;
    /**
     * Pending answers read from the repository for the current user. The submit loops remove
     * entries from it as they go.
     */
    public ArrayList<OffnetQuestion> questions;
    /**
     * onDestroy removes any pending post of this runnable from handler.
     */
    public Runnable timeoutTask;
    public Handler handler;
    /**
     * Replaced on every showLoading call. dismissLoading only closes the most recent dialog.
     */
    public ProgressDialog loadingDialog;

    /**
     * Kept as the strings "0" and "1". onAnswerSelected sets "1" before its submit loop and back
     * to "0" after the first submission, so only the first pending answer sent in that loop
     * carries "1".
     */
    public String answerStatus = "0";
    public String lifeLineFlag = "0";
    /**
     * Running total of coins won this round, built in updateCoins and stored as the temporary coin
     * value.
     */
    public int totalWin = 0;
    /**
     * Parsed from the que_count extra. It drives the win check, the header text and how many rows
     * getQuestions asks for.
     */
    public int questionCount = 0;
    /**
     * Counts answers since the activity started. Once it passes maxAdQuestions, onAnswerSelected
     * stops checking for local questions.
     */
    public int answeredSinceAd = 0;
    /**
     * Starts at the same capped value as maxAdQuestions and drops by one in each nextQuestion.
     */
    public int remainingCount = 0;
    public int totalQuestions = 0;
    /**
     * Raised in showRightAnswerDialog only when there are pending answers to send.
     */
    public int answeredQuestions = 0;
    /**
     * Picks which back dialog onBackPressed builds.
     */
    public boolean paused = false;
    /**
     * Stays true after the first fetchQuestions, so each later fetch shows a fresh loading dialog
     * first.
     */
    public boolean fetching = false;
    /**
     * Stays null when onCreate found no network; every method that reads questions needs it set.
     */
    public QuestionDatabase repository;

    /**
     * Shown in the money header of showQuestion together with the question count.
     */
    public String money;
    public String totalCoin;
    public int selectedOptionNo = 0;
    public Dialog timeoutDialog;

    /**
     * When true, the next adHidden only clears it and does nothing else, so exactly one hide event
     * is ignored.
     */
    public boolean skipAd = false;
    public boolean answerLocked = false;
    public ItemDetailBaseBinding binding;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public AppLovinInterstitialAdDialog appLovinDialog;

    /**
     * Defers AdReceivedTask by seven seconds on a new Handler.
     */
    @Override
    public void adReceived(AppLovinAd ad) {
        new Handler().postDelayed(new AdReceivedTask(QuestionActivity.this), 7000);
    }

    /**
     * Falls back on a failed AppLovin load. It plays a Unity "video" placement if one is ready,
     * with UnityAdFailedTask seven seconds later. Otherwise it posts AppLovinFailedTask and hands
     * over to QuizHelper.showLoadingAndAd.
     */
    @Override
    public void failedToReceiveAd(int i) {
        if (UnityAds.isReady()) {
            new Handler().postDelayed(new UnityAdFailedTask(QuestionActivity.this), 7000);
            UnityAds.show(this, "video");
        } else {
            new Handler().postDelayed(new AppLovinFailedTask(QuestionActivity.this), 7000);
            QuizHelper.showLoadingAndAd(QuestionActivity.this, -1, null, -1);
        }
    }

    /**
     * Left empty; it exists only to satisfy AppLovinAdVideoPlaybackListener, like
     * videoPlaybackEnded below.
     */
    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double v, boolean b) {

    }

    /**
     * After an AppLovin ad closes, the continue button is locked and another ad source is tried:
     * Unity when ready, otherwise a fresh Google interstitial.
     */
    @Override
    public void adHidden(AppLovinAd ad) {

        if (!skipAd) {
            try {
                continueButton.setEnabled(false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (UnityAds.isReady()) {
                // On the Unity path, UnityAdHiddenTask runs after 300 ms and AdHiddenTask after
                // seven seconds, so both tasks fire in that order.
                new Handler().postDelayed(new UnityAdHiddenTask(QuestionActivity.this), 300);
                new Handler().postDelayed(new AdHiddenTask(QuestionActivity.this), 7000);
            } else {
                new Handler().postDelayed(new AdHiddenFallbackTask(QuestionActivity.this), 7000);

                // A local interstitial, not the interstitialAd field. QuestionAdsHandler gets this
                // same object so it can act on the ad it listens to.
                com.google.android.gms.ads.InterstitialAd tmp = new com.google.android.gms.ads.InterstitialAd(this);

                tmp.setAdUnitId(getString(R.string.g_interstitial));
                tmp.loadAd(new AdRequest.Builder().build());

                tmp.setAdListener(new QuestionAdsHandler(this, tmp));
            }
        } else {
            skipAd = false;
        }
    }



    @Override
    public void adDisplayed(AppLovinAd ad) {
        // Defers AdDisplayedTask by seven seconds.
        new Handler().postDelayed(new AdDisplayedTask(QuestionActivity.this), 7000);
    }

    @Override
    public void adClicked(AppLovinAd ad) {
    }

    /**
     * The started flag makes the online status "1" go out only once until onStop clears it.
     * Chartboost gets each lifecycle step forwarded.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            QuizHelper.updateUserStatus(this, SessionPrefs.getUserName(getApplicationContext()), "1", SessionPrefs.getCountry(getApplicationContext()), "quiz");
        }
        com.chartboost.sdk.Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        // Every stop reports status "0", and clearing started lets the next onStart report "1"
        // again.
        QuizHelper.updateUserStatus(this, SessionPrefs.getUserName(getApplicationContext()), "0", SessionPrefs.getCountry(getApplicationContext()), "quiz");
        com.chartboost.sdk.Chartboost.onStop(this);
    }

    public boolean started = false;

    /**
     * Drops dialog and list references, removes the pending timeout post, clears the stored
     * questions and cancels both timers before the framework teardown.
     */
    @Override
    public void onDestroy() {
        com.chartboost.sdk.Chartboost.onDestroy(this);
        questionList = null;
        // The lists are replaced with empty ones rather than null, so a task that reads them after
        // destroy gets an empty list.
        answerList = new ArrayList<>();
        optionList = new ArrayList<>();
        if (answerDialog != null) {
            answerDialog = null;
        }
        if (rightAnswerDialog != null) {
            rightAnswerDialog = null;
        }
        if (timeoutDialog != null) {
            timeoutDialog = null;
        }
        // handler is created in onCreate before the parsing try block, so it exists here unless
        // onCreate failed before that point.
        handler.removeCallbacks(timeoutTask);
        // Offline, onCreate made no repository.
        if (repository != null) {
            repository.clearQuestions();
        }
        // A null timer throws NullPointerException on cancel. Catching it lets super.onDestroy
        // still run.
        try {
            questionTimer.cancel();
            answerTimer.cancel();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.chartboost.sdk.Chartboost.onResume(this);
    }

    /**
     * Not paused: a Yes/No confirm dialog. Paused: the No button is hidden and Yes goes to
     * ThankYouDialogClickListener. Both variants end cancelable, so back or an outside tap also
     * closes them.
     */
    @Override
    public void onBackPressed() {
        if (!paused) {
            final Dialog dialog = new Dialog(this, R.style.PauseDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.back_btn_dialog);
            dialog.setCancelable(false);
            // Fully transparent window background with a -1 by -1 layout (MATCH_PARENT), so the
            // dialog layout fills the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            dialog.getWindow().setLayout(-1, -1);
            final TextView tvNo = (TextView) dialog.findViewById(R.id.tvNo);
            final TextView tvYes = (TextView) dialog.findViewById(R.id.tvYes);
            tvYes.setOnClickListener(new DismissDialogClickListener(this, tvYes, dialog));
            tvNo.setOnClickListener(new DialogClickListener(this, tvNo, dialog));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        } else {
            final Dialog dialog = new Dialog(this, R.style.PauseDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.back_btn_dialog);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            dialog.getWindow().setLayout(-1, -1);
            final TextView tvNo = (TextView) dialog.findViewById(R.id.tvNo);
            final TextView tvYes = (TextView) dialog.findViewById(R.id.tvYes);
            // 8 is View.GONE, so only the Yes button remains.
            tvNo.setVisibility(8);
            tvYes.setOnClickListener(new ThankYouDialogClickListener(this, tvYes, dialog));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * Parsed from the stored purchase lifeline value, which onCreate first copies from the
     * lifeLine extra.
     */
    public int lifeCount = 0;
    /**
     * The stored bonus lifeline count, capped at 5.
     */
    public int bonusLifeCount = 0;
    /**
     * Lives from both sources, capped at 5, used as the answer count after which onAnswerSelected
     * stops checking for local questions.
     */
    public int maxAdQuestions = 0;
    public int savedLives = 0;
    public int savedLimit = 0;
    public int totalLives = 0;
    public int savedBonusCount = 0;
    public int adInterval = 5;
    /** Lifelines taken from the stored lifeline count on wrong answers (see ActivityHolder). */
    public int streak = 0;
    /** Set while the break dialog's back-key notice is showing. */
    public boolean breakActive = false;

    /**
     * Order matters: the binding must exist before bindButtons, the handler before anything posts
     * to it, and the lifeline caps before any question is shown.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.question_demo);
        binding.setItem(new SessionPrefs());
        // Chartboost is started and told about onCreate before the onStart, onResume, onStop and
        // onDestroy calls that forward to it.
        com.chartboost.sdk.Chartboost.startWithAppId(this, getString(R.string.chartBoostId), getString(R.string.appSignature));

        com.chartboost.sdk.Chartboost.onCreate(this);

        // The inner listener keeps a reference to this activity for its delayed finish task.
        IUnityAdsListener listener = new QuestionActivity.UnityAdsListener();

        UnityAds.initialize(this, getResources().getString(R.string.UnityAdsGameId), listener);

        try {
            // On API 21 and up, the window draws the system bar backgrounds. Flag 1024 is
            // FLAG_FULLSCREEN, which hides the status bar.
            if (Build.VERSION.SDK_INT >= 21) {
                Window w = getWindow();
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setFlags(1024, 1024);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call sets the whole soft input mode, so the second keeps the hidden keyboard too.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        handler = new Handler();

        handler.post(timeoutTask);
        try {

            // Resets the temporary coin value for the new round before any coins are added.
            SessionPrefs.setCoinTemp(getApplicationContext(), "0");
            // The lifeLine extra is saved first, and the parses below read it back from the stored
            // value.
            SessionPrefs.setPurchaseLifeline(getApplicationContext(), getIntent().getExtras().getString("lifeLine"));
            questionCount = Integer.parseInt(getIntent().getExtras().getString("que_count"));
            money = getIntent().getExtras().getString("Money");
            totalCoin = getIntent().getExtras().getString("total_coin");
            totalQuestions = Integer.parseInt(getIntent().getExtras().getString("que_count"));
            try {
                lifeCount = Integer.parseInt(SessionPrefs.getPurchaseLifeline(getApplicationContext()));
                savedLives = Integer.parseInt(SessionPrefs.getPurchaseLifeline(getApplicationContext()));
                savedBonusCount=Integer.parseInt(SessionPrefs.getQueLifeLine(getApplicationContext()));
                savedLimit=Integer.parseInt(SessionPrefs.getQueLifeLine(getApplicationContext()));
                // Example: 3 purchased and 4 bonus lives give totalLives 7, so maxAdQuestions and
                // remainingCount become 5 and bonusLifeCount becomes 4. With 2 and 1, all three
                // take the uncapped values 3 and 1.
                totalLives = savedLives + savedBonusCount;
                if (totalLives <= 5) {
                    maxAdQuestions = totalLives;
                    remainingCount = totalLives;
                } else {
                    maxAdQuestions = 5;
                    remainingCount = 5;
                }

                if(savedBonusCount<=5){
                    bonusLifeCount = savedBonusCount;
                }else {
                    bonusLifeCount = 5;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                lifeCount = Integer.parseInt(SessionPrefs.getPurchaseLifeline(getApplicationContext()));
                savedLives = Integer.parseInt(SessionPrefs.getPurchaseLifeline(getApplicationContext()));
                bonusLifeCount = 0;
                savedLimit = 0;
                savedBonusCount=0;
                totalLives = savedLives + savedBonusCount;
                // This uses < 5 where the first branch uses <= 5. At exactly 5 both paths still
                // give 5.
                if (totalLives < 5) {
                    maxAdQuestions = totalLives;
                    remainingCount = totalLives;
                } else {
                    maxAdQuestions = 5;
                    remainingCount = 5;
                }
            }
            bindButtons();
            // Replaces the default adLimit of 2 with the ads_count extra.
            adLimit = Integer.parseInt(getIntent().getExtras().getString("ads_count"));
            // fetchQuestions shows no dialog on its first call, so showLoading here gives the
            // loading dialog for the first fetch.
            if (QuizHelper.isNetworkAvailable(getApplicationContext())) {
                repository = new QuestionDatabase(this);
                fetchQuestions();
                showLoading();
            } else {
                showNoInternet("main");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }


    public boolean adShown = false;

    /**
     * Only the finish callback does any work; the other callbacks are empty.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        public final QuestionActivity activity = QuestionActivity.this;

        public UnityAdsListener() {
        }

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // The task receives the listener itself, whose activity field holds the enclosing
            // activity.
            new Handler().postDelayed(new UnityAdFinishTask(this), 7000);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Needs showLoading to have run first; otherwise loadingDialog is null.
     */
    public final void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Runs only when the size extra is non-empty. Example: stored coins "120" and win_coin "10"
     * store "130", add 10 to totalWin and store that as the temp value. If no coins are stored
     * yet, win_coin alone is stored and totalWin becomes 0.
     */
    public final void updateCoins() {
        int coins = 0;
        if (getIntent().getExtras().getString("size").length() > 0) {
                if (SessionPrefs.getCoin(getApplicationContext()).length() == 0) {
                    totalWin = 0;
                    coins = Integer.parseInt(getIntent().getExtras().getString("win_coin"));
                    coins = coins + 0;
                } else {
                    coins = Integer.parseInt(getIntent().getExtras().getString("win_coin"));
                    totalWin=totalWin+coins;
                    int session = Integer.parseInt(SessionPrefs.getCoin(getApplicationContext()));
                    coins = coins + session;
                }
                SessionPrefs.setCoin(getApplicationContext(), String.valueOf(coins));
            SessionPrefs.setCoinTemp(getApplicationContext(), String.valueOf(totalWin));
            binding.tvCoin.setText(SessionPrefs.getCoin(getApplicationContext()));
        }


    }

    /**
     * Moves to the following question. ResetQuestionTimerTask runs on the UI thread, the timer
     * text shows "00", and QuestionStartTask starts it one second later.
     */
    public final void nextQuestion() {
        questionIndex++;
        remainingCount--;
        runOnUiThread(new ResetQuestionTimerTask(this));
        binding.tvTimer.setText("00");
        new Handler().postDelayed(new QuestionStartTask(this), (long) 1000);
    }

    /**
     * Each option view gets a different listener class, and the back icon opens the exit dialog. A
     * null view only logs the exception, leaving the remaining buttons unbound.
     */
    public final void bindButtons() {
        try {
            binding.questionLayout.tvOptionA.setOnClickListener(new AnswerClickListener(this));
            binding.questionLayout.tvOptionB.setOnClickListener(new AnswerClickListener2(this));
            binding.questionLayout.tvOptionC.setOnClickListener(new SubmitAnswerClickListener(this));
            binding.questionLayout.tvOptionD.setOnClickListener(new OptionClickListener(this));
            binding.ivBack.setOnClickListener(new ShowExitDialogClickListener(this));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike nextQuestion, a timeout leaves remainingCount alone and restarts after 500 ms instead
     * of one second.
     */
    public final void onTimeout() {
        answeredCount++;
        attemptCount++;
        wrongCount++;
        questionIndex++;

        if (rightAnswerDialog.isShowing()) {
            rightAnswerDialog.cancel();

        }
        binding.tvTimer.setText("0");
        new Handler().postDelayed(new QuestionStartTask(this), (long) 500);
    }

    /**
     * Not cancelable, so only dismissLoading closes it.
     */
    public final void showLoading() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please Wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * An empty stored language is sent as "1". LoadQuestionsTask runs 300 ms later to use the new
     * answerList, and the repository must exist.
     */
    public final void loadQuestions() {
        if (SessionPrefs.getLanguage(this).length() == 0) {
            answerList = repository.getQuestions(String.valueOf(questionCount), "1", getIntent().getExtras().getString("category_id"));
        } else {
            answerList = repository.getQuestions(String.valueOf(questionCount), SessionPrefs.getLanguage(getApplicationContext()), getIntent().getExtras().getString("category_id"));
        }
        new Handler().postDelayed(new LoadQuestionsTask(this), (long) 300);
    }

    /**
     * Sends username, the sublevel Id extra and the country as form fields. The request runs on an
     * io thread and its result is observed on the main thread by QuestionStatusListener.
     */
    public final void fetchQuestions() {

        if (fetching) {
            showLoading();
        }

        fetching = true;

        com.rxandroidnetworking.RxANRequest.PostRequestBuilder builder = com.rxandroidnetworking.RxAndroidNetworking.post("https://api.example/API_MONEY_QUIZ/maintenance_api_que.php").addBodyParameter("username", SessionPrefs.getUserName(getApplicationContext()))
                .addBodyParameter("sublevelid", getIntent().getExtras().getString("Id"))
                .addBodyParameter("user_country", SessionPrefs.getCountry(getApplicationContext()));

        builder.build().getJSONArrayObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuestionStatusListener(this));
    }

    /**
     * When answeredCount has reached questionCount - 1 the round is won. Otherwise the header,
     * timer text, option backgrounds and animations are reset before the next question is drawn.
     */
    public final void showQuestion(int delay) {
        if (QuizHelper.isNetworkAvailable(getApplicationContext())) {
            if (questionCount - 1 == answeredCount) {
                new Handler().postDelayed(new QuestionWinRunnable(this), (long) 500);
            } else {
                if (SessionPrefs.getCountry(getApplicationContext()).equalsIgnoreCase("india")){
                     // Example: money "50", questionCount 10 and answeredCount 2 show "₹ 50 = 10 (
                     // 4 )". Other countries get a dollar sign instead.
                     binding.tvMoney.setText("₹ " + money + " = " +questionCount + " ( " + (answeredCount + 2) + " )");

                }else {
                    binding.tvMoney.setText("$ " + money + " = " +questionCount + " ( " + (answeredCount + 2) + " )");
                }
                // The timer text starts from the seconds extra for each question.
                binding.tvTimer.setText(getIntent().getExtras().getString("seconds"));
                binding.questionLayout.tvOptionA.setBackground(this.getResources().getDrawable(R.drawable.que_option_back));
                binding.questionLayout.tvOptionB.setBackground(this.getResources().getDrawable(R.drawable.que_option_back));
                binding.questionLayout.tvOptionC.setBackground(this.getResources().getDrawable(R.drawable.que_option_back));
                binding.questionLayout.tvOptionD.setBackground(this.getResources().getDrawable(R.drawable.que_option_back));
                binding.questionLayout.tvOptionA.clearAnimation();
                binding.questionLayout.tvOptionB.clearAnimation();
                binding.questionLayout.tvOptionC.clearAnimation();
                binding.questionLayout.tvOptionD.clearAnimation();

                // A fresh list each time, so options never carry over from the previous question.
                optionList = new ArrayList<>();
                try {
                    optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionA()));
                    optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionB()));
                    optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionC()));
                    optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionD()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    // Refill the local question table and read the current question again.
                    if (SessionPrefs.getLanguage(getApplicationContext()).length() == 0) {
                        answerList = repository.getQuestions(String.valueOf(questionCount), "1", getIntent().getExtras().getString("category_id"));
                        int dblength = answerList.size();

                        for (int j = 0; j < dblength; j++) {
                            repository.insertQuestion(answerList.get(j).getId(), answerList.get(j).getQuestion(), answerList.get(j).getOptionA(), answerList.get(j).getOptionB(), answerList.get(j).getOptionC(), answerList.get(j).getOptionD(), answerList.get(j).getAnswer(), answerList.get(j).getExplanation(), answerList.get(j).getQueName());
                        }
                        questionList = repository.getSavedQuestions();

                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionA()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionB()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionC()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionD()));
                    } else {
                        answerList = repository.getQuestions(String.valueOf(questionCount), SessionPrefs.getLanguage(getApplicationContext()), getIntent().getExtras().getString("category_id"));
                        int dblength = answerList.size();

                        for (int j = 0; j < dblength; j++) {
                            repository.insertQuestion(answerList.get(j).getId(), answerList.get(j).getQuestion(), answerList.get(j).getOptionA(), answerList.get(j).getOptionB(), answerList.get(j).getOptionC(), answerList.get(j).getOptionD(), answerList.get(j).getAnswer(), answerList.get(j).getExplanation(), answerList.get(j).getQueName());
                        }
                        questionList = repository.getSavedQuestions();
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionA()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionB()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionC()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionD()));
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    if (SessionPrefs.getLanguage(getApplicationContext()).length() == 0) {
                        answerList = repository.getQuestions(String.valueOf(questionCount), "1", getIntent().getExtras().getString("category_id"));

                        int dblength = answerList.size();

                        for (int j = 0; j < dblength; j++) {
                            repository.insertQuestion(answerList.get(j).getId(), answerList.get(j).getQuestion(), answerList.get(j).getOptionA(), answerList.get(j).getOptionB(), answerList.get(j).getOptionC(), answerList.get(j).getOptionD(), answerList.get(j).getAnswer(), answerList.get(j).getExplanation(), answerList.get(j).getQueName());
                        }

                        questionList = repository.getSavedQuestions();
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionA()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionB()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionC()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionD()));
                    } else {
                        answerList = repository.getQuestions(String.valueOf(questionCount), SessionPrefs.getLanguage(getApplicationContext()), getIntent().getExtras().getString("category_id"));
                        int dblength = answerList.size();

                        for (int j = 0; j < dblength; j++) {
                            repository.insertQuestion(answerList.get(j).getId(), answerList.get(j).getQuestion(), answerList.get(j).getOptionA(), answerList.get(j).getOptionB(), answerList.get(j).getOptionC(), answerList.get(j).getOptionD(), answerList.get(j).getAnswer(), answerList.get(j).getExplanation(), answerList.get(j).getQueName());
                        }

                        questionList = repository.getSavedQuestions();
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionA()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionB()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionC()));
                        optionList.add(new BetQuestionHolder(questionList.get(questionIndex).getOptionD()));
                    }

                }
                binding.questionLayout.tvQuestion.setText(questionList.get(questionIndex).getQuestion());

                // Reorder the options so the answer is not always in the same place.
                Collections.swap(optionList, 0, optionList.size() - 1);
                Collections.swap(optionList, 2, optionList.size() - 1);
                Collections.swap(optionList, 1, optionList.size() - 1);
                // Trimmed here so the trimmed comparison in onAnswerSelected matches the displayed
                // text.
                binding.questionLayout.tvOptionA.setText(optionList.get(0).getText().trim());
                binding.questionLayout.tvOptionB.setText(optionList.get(1).getText().trim());
                binding.questionLayout.tvOptionC.setText(optionList.get(2).getText().trim());
                binding.questionLayout.tvOptionD.setText(optionList.get(3).getText().trim());
                // SubmitAnswerRunnable receives the caller's delay and starts 1200 ms after the
                // options appear.
                new Handler().postDelayed(new SubmitAnswerRunnable(this, delay), (long) 1200);
            }
        } else {
            // The "timer" action tells QuestionLockListener that the dialog came from
            // showQuestion, while onCreate passes "main".
            showNoInternet("timer");
        }
    }

    /**
     * Default only; onCreate overwrites it from the ads_count extra.
     */
    public int adLimit = 2;

    /**
     * Counts the answer, sends pending answers whose status is "0", schedules the explanation
     * dialog and highlights the option matching the given text.
     */
    public final void onAnswerSelected(String selected) {

        adCounter++;
        answeredSinceAd++;

        // Reads the pending answers again on every call, so entries sent earlier are not counted
        // from the old list.
        questions = repository.getPendingAnswers(SessionPrefs.getUserName(this));
        if (answeredSinceAd > maxAdQuestions) {
            if (questions.size() > 0) {
                for (int i = 0; i < questions.size(); i++) {
                    if (questions.get(i).getStatus().equals("0")) {
                        QuizHelper.submitAnswer(questions.get(i).getQuestionId(), questions.get(i).getLevelId(), questions.get(i).getSubLevelId(), questions.get(i).getStatus(), questions.get(i).getAnswer(), questions.get(i).getCoin(), questions.get(i).getUserName(), questions.get(i).getAnswerStatus(), this, repository, questions.get(i).getTime(), questions.get(i).getAnswer(), binding.resultView, getIntent().getExtras().getString("category_id"));
                        // remove(i--) keeps the loop on the same index after a removal. For [p0,
                        // p1], p0 is sent and removed, i goes back to 0, and p1, now at index 0,
                        // is sent next.
                        questions.remove(i--);
                    }
                }
            }
        } else {
            // Below the cap, an empty local question set for this language and category triggers a
            // download before the pending answers are sent.
            if (SessionPrefs.getLanguage(getApplicationContext()).length() == 0) {
                if (repository.getQuestionsByLanguage("1", getIntent().getExtras().getString("category_id")).size() <= 0) {
                    QuizHelper.downloadQuestions(this, repository, getIntent().getExtras().getString("que_count"), getIntent().getExtras().getString("category_id"));
                }
            } else {
                if (repository.getQuestionsByLanguage(SessionPrefs.getLanguage(getApplicationContext()), getIntent().getExtras().getString("category_id")).size() <= 0) {
                    QuizHelper.downloadQuestions(this, repository, getIntent().getExtras().getString("que_count"), getIntent().getExtras().getString("category_id"));
                }
            }
            answerStatus = "1";
            if (questions.size() > 0) {
                for (int i = 0; i < questions.size(); i++) {
                    if (questions.get(i).getStatus().equals("0")) {
                        QuizHelper.submitAnswer(questions.get(i).getQuestionId(), questions.get(i).getLevelId(), questions.get(i).getSubLevelId(), questions.get(i).getStatus(), questions.get(i).getAnswer(), questions.get(i).getCoin(), questions.get(i).getUserName(), answerStatus, this, repository, questions.get(i).getTime(), questions.get(i).getAnswer(), binding.resultView, getIntent().getExtras().getString("category_id"));
                        questions.remove(i--);
                        answerStatus = "0";
                    }
                }
            }
        }

        // The explanation dialog appears 3.5 s after the answer is handled.
        new Handler().postDelayed(new ExplanationDialogTask(this), (long) 3500);

        String optionOne = binding.questionLayout.tvOptionA.getText().toString().trim();
        String optionOne2 = binding.questionLayout.tvOptionB.getText().toString().trim();
        String optionOne3 = binding.questionLayout.tvOptionC.getText().toString().trim();
        String optionOne4 = binding.questionLayout.tvOptionD.getText().toString().trim();

        // Options A and B are checked as one pair and C and D as another. If option texts repeat,
        // one view in each pair can be highlighted.
        if (optionOne.equals(selected)) {
            binding.questionLayout.tvOptionA.setBackground(this.getResources().getDrawable(R.drawable.correct_que_option_back_new));
        } else if (optionOne2.equals(selected)) {
            binding.questionLayout.tvOptionB.setBackground(this.getResources().getDrawable(R.drawable.correct_que_option_back_new));
        }

        if (optionOne3.equals(selected)) {
            binding.questionLayout.tvOptionC.setBackground(this.getResources().getDrawable(R.drawable.correct_que_option_back_new));
        } else if (optionOne4.equals(selected)) {
            binding.questionLayout.tvOptionD.setBackground(this.getResources().getDrawable(R.drawable.correct_que_option_back_new));
        }
    }

    /**
     * Shows an AppLovin interstitial and, over it, a full-screen maintenance dialog counting down
     * updateTime milliseconds. A non-numeric updateTime throws NumberFormatException.
     */
    public final void showMaintenanceDialog(String updateTime, String message) {
        appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        appLovinDialog.setAdLoadListener(this);
        appLovinDialog.setAdDisplayListener(this);
        appLovinDialog.setAdClickListener(this);
        appLovinDialog.setAdVideoPlaybackListener(this);
        appLovinDialog.show();
        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.maintance_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        final TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        CountdownView tvtimer1 = (CountdownView) dialog.findViewById(R.id.cv_countdownViewTest21);
        tvtimer1.setTag("test21");
        tvTitle.setText(message);
        tvOk.setOnClickListener(new HomeNavClick(this, dialog));
        long timeInMilliSeconds = Long.parseLong(updateTime);
        tvtimer1.start(timeInMilliSeconds);
        // Ticks every 500 ms for the same duration as the on-screen countdown and receives the
        // dialog so it can act on it.
        QuestionDialogTimer timer = new QuestionDialogTimer(this, timeInMilliSeconds, 500, dialog);
        timer.start();
        // The dialog is neither cancelable nor closed by outside touches, so only OK through
        // HomeNavClick leaves it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Counts toward adCounter, makes sure local questions exist, sends pending status-"0" answers,
     * then shows a new right-answer dialog with the coins won.
     */
    public final void showRightAnswerDialog(String coinWin) {
        adCounter++;
        if (SessionPrefs.getLanguage(getApplicationContext()).length() == 0) {
            if (repository.getQuestionsByLanguage("1", getIntent().getExtras().getString("category_id")).size() <= 0) {
                QuizHelper.downloadQuestions(this, repository, getIntent().getExtras().getString("que_count"), getIntent().getExtras().getString("category_id"));
            }
        } else {
            if (repository.getQuestionsByLanguage(SessionPrefs.getLanguage(getApplicationContext()), getIntent().getExtras().getString("category_id")).size() <= 0) {
                QuizHelper.downloadQuestions(this, repository, getIntent().getExtras().getString("que_count"), getIntent().getExtras().getString("category_id"));
            }
        }

        questions = repository.getPendingAnswers(SessionPrefs.getUserName(getApplicationContext()));
        if (questions.size() > 0) {
            // Counted only when pending answers exist, so a call with an empty pending list does
            // not advance answeredQuestions.
            answeredQuestions++;
            if (totalQuestions <= answeredQuestions) {
                for (int i = 0; i < questions.size(); i++) {
                    if (questions.get(i).getStatus().equals("0")) {
                        QuizHelper.submitAnswer(questions.get(i).getQuestionId(), questions.get(i).getLevelId(), questions.get(i).getSubLevelId(), questions.get(i).getStatus(), questions.get(i).getAnswer(), questions.get(i).getCoin(), questions.get(i).getUserName(), questions.get(i).getAnswerStatus(), this, repository, questions.get(i).getTime(), questions.get(i).getAnswer(), binding.resultView, getIntent().getExtras().getString("category_id"));
                        questions.remove(i--);
                    }
                }
            } else {
                for (int i = 0; i < questions.size(); i++) {
                    if (questions.get(i).getStatus().equals("0")) {
                        QuizHelper.submitAnswer(questions.get(i).getQuestionId(), questions.get(i).getLevelId(), questions.get(i).getSubLevelId(), questions.get(i).getStatus(), questions.get(i).getAnswer(), questions.get(i).getCoin(), questions.get(i).getUserName(), questions.get(i).getAnswerStatus(), this, repository, questions.get(i).getTime(), questions.get(i).getAnswer(), binding.resultView, getIntent().getExtras().getString("category_id"));
                        questions.remove(i--);
                    }
                }
            }
        }



        // A new dialog each call replaces the field that onTimeout checks and cancels.
        rightAnswerDialog = new Dialog(this, R.style.PauseDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE, as named in the other dialogs.
        rightAnswerDialog.requestWindowFeature(1);
        rightAnswerDialog.setContentView(R.layout.que_right_dialog_demo);
        rightAnswerDialog.setCancelable(false);
        rightAnswerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        rightAnswerDialog.getWindow().setLayout(-1, -1);
        final TextView tvContinue = (TextView) rightAnswerDialog.findViewById(R.id.ivContinue);
        TextView tvCoinWin = (TextView) rightAnswerDialog.findViewById(R.id.tvCoinWin);
        tvCoinWin.setText(coinWin);
        if (adCounter == adLimit && adLimit != 0) {
            tvContinue.setEnabled(true);
        } else {
            tvContinue.setEnabled(true);
        }
        // RightAnswerContinueClickListener takes the activity, so it reaches the dialog and
        // counters through the shared fields.
        tvContinue.setOnClickListener(new RightAnswerContinueClickListener(this));
        rightAnswerDialog.setCanceledOnTouchOutside(false);
        if (!rightAnswerDialog.isShowing()) {
            rightAnswerDialog.show();
        }

    }

    /**
     * Building a String matters: TextView.setText(int) would treat the number as a resource id.
     */
    public final void setLifeText(int i) {
        binding.tvLifeline.setText("" + i);
    }

    public final void shakeView(TextView view) {
        view.startAnimation(AnimationUtils.loadAnimation(QuestionActivity.this, R.anim.shake));
    }

    /**
     * Shows a break dialog whose Continue starts disabled. The option picks the ad source, and a
     * listener, a delayed task or the countdown turns Continue back on.
     */
    public final void showAdOptionDialog(int option,String dialogType) {


        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.brack_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
        final TextView tvTimer = (TextView) dialog.findViewById(R.id.tvTImer);
        final TextView tvContinue = (TextView) dialog.findViewById(R.id.ivContinue);
        tvContinue.setEnabled(false);
        final TextView tvBack = (TextView) dialog.findViewById(R.id.tvBackin);

        switch (option) {
            case 1:
            // Options 1 and 4 both load a Google interstitial whose ButtonEnableTimer listener
            // receives the Continue view.
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.g_interstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new ButtonEnableTimer(this,tvContinue));
                break;

            case 2:
                // Continue is handed to EnableOptionTask two seconds later, while the AppLovin
                // interstitial reports back to this activity.
                new Handler().postDelayed(new EnableOptionTask(this, tvContinue), 2000);

                appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
                appLovinDialog.setAdLoadListener(this);
                appLovinDialog.setAdDisplayListener(this);
                appLovinDialog.setAdClickListener(this);
                appLovinDialog.setAdVideoPlaybackListener(this);
                appLovinDialog.show();
                break;

            // Uses a Unity video if one is ready, and an interstitial with ButtonEnableTimer if
            // not.
            case 3:
                if (UnityAds.isReady()) {
                    UnityAds.show(this, "video");
                    new Handler().postDelayed(new EnableAnswerTask(this, tvContinue), 2000);
                } else {
                    interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

                    interstitialAd.setAdUnitId(getString(R.string.g_interstitial));
                    AdRequest adRequest2 = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest2);
                    interstitialAd.setAdListener(new ButtonEnableTimer(this, tvContinue));
                }
                break;

            case 4:
                interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.g_interstitial));
                AdRequest adRequest3 = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest3);
                interstitialAd.setAdListener(new ButtonEnableTimer(this, tvContinue));
                break;

            // Any other option tries a Unity video. Without one it also posts EnableAnswerTask and
            // caches and shows a Chartboost interstitial at the "Default" location.
            default:
                new Handler().postDelayed(new EnableOptionTask(this, tvContinue), 2000);
                if (UnityAds.isReady()) {
                    UnityAds.show(this, "video");
                } else {
                    new Handler().postDelayed(new EnableAnswerTask(this, tvContinue), 2000);
                    com.chartboost.sdk.Chartboost.cacheInterstitial("Default");
                    com.chartboost.sdk.Chartboost.showInterstitial("Default");
                }

                break;
        }
        // A 10-second countdown ticking every 500 ms, given the timer, Continue and back views to
        // update.
        AdDialogCountdownTimer tiemr = new AdDialogCountdownTimer(this, 10000, 500, tvTimer, tvContinue, tvBack);
        tiemr.start();
        // The dialogType string goes to LoseDialogClickListener, so one dialog layout serves
        // several callers.
        tvContinue.setOnClickListener(new LoseDialogClickListener(this, dialog,dialogType));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Reuses the back-button layout as a single-button notice. The action string tells
     * QuestionLockListener where the dialog came from.
     */
    public final void showNoInternet(String action) {
        // The question timer does not exist yet when the activity starts offline.
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        final TextView tvNo = (TextView) dialog.findViewById(R.id.tvNo);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.internet));
        final TextView tvYes = (TextView) dialog.findViewById(R.id.tvYes);
        // 8 hides the No button (View.GONE), and the dialog cannot be cancelled, so Yes is the
        // only way out.
        tvNo.setVisibility(8);
        tvYes.setOnClickListener(new QuestionLockListener(this, action, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Disables back for 60 s while an AppLovin interstitial is shown. EnableOptionTask turns it back
     * on.
     */
    public final void showDelayedAd(TextView tvBack) {
        // A null back view only logs, and the ad still shows.
        try {
            tvBack.setEnabled(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The back view is handed to EnableOptionTask 60000 ms later.
        new Handler().postDelayed(new EnableOptionTask(this, tvBack), 60000);
        appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        appLovinDialog.setAdLoadListener(this);
        appLovinDialog.setAdDisplayListener(this);
        appLovinDialog.setAdClickListener(this);
        appLovinDialog.setAdVideoPlaybackListener(this);
        appLovinDialog.show();

    }


    // Accessors the listeners and tasks call.
    public static void dismissLoading(QuestionActivity a) { a.dismissLoading(); }
    public static void fetchQuestions(QuestionActivity a) { a.fetchQuestions(); }
    public static void loadQuestions(QuestionActivity a) { a.loadQuestions(); }
    public static void nextQuestion(QuestionActivity a) { a.nextQuestion(); }
    public static void onAnswerSelected(QuestionActivity a, String selected) { a.onAnswerSelected(selected); }
    public static void onTimeout(QuestionActivity a) { a.onTimeout(); }
    public static void setLifeText(QuestionActivity a, int i) { a.setLifeText(i); }
    public static void shakeView(QuestionActivity a, TextView view) { a.shakeView(view); }
    public static void showAdOptionDialog(QuestionActivity a, int option, String dialogType) { a.showAdOptionDialog(option, dialogType); }
    public static void showDelayedAd(QuestionActivity a, TextView tvBack) { a.showDelayedAd(tvBack); }
    public static void showNoInternet(QuestionActivity a, String action) { a.showNoInternet(action); }
    public static void showQuestion(QuestionActivity a, int delay) { a.showQuestion(delay); }
    public static void showRightAnswerDialog(QuestionActivity a, String coinWin) { a.showRightAnswerDialog(coinWin); }
    public static void showMaintenanceDialog(QuestionActivity a, String updateTime, String message) { a.showMaintenanceDialog(updateTime, message); }
    public static void showLoading(QuestionActivity a) { a.showLoading(); }
    public static void updateCoins(QuestionActivity a) { a.updateCoins(); }
    /**
     * These return and assign the live field values directly, so a caller changing a returned list
     * or dialog changes the activity's own state.
     */
    public static int getAdCounter(QuestionActivity a) { return a.adCounter; }
    public static void setAdCounter(QuestionActivity a, int adCounter) { a.adCounter = adCounter; }
    public static Dialog getAnswerDialog(QuestionActivity a) { return a.answerDialog; }
    public static void setAnswerDialog(QuestionActivity a, Dialog dialog) { a.answerDialog = dialog; }
    public static List<BetQuestion> getAnswerList(QuestionActivity a) { return a.answerList; }
    public static String getAnswerStatus(QuestionActivity a) { return a.answerStatus; }
    public static void setAnswerStatus(QuestionActivity a, String answerStatus) { a.answerStatus = answerStatus; }
    public static CountDownTimer getAnswerTimer(QuestionActivity a) { return a.answerTimer; }
    public static void setAnswerTimer(QuestionActivity a, CountDownTimer timer) { a.answerTimer = timer; }
    public static int getAnsweredCount(QuestionActivity a) { return a.answeredCount; }
    public static ItemDetailBaseBinding getBinding(QuestionActivity a) { return a.binding; }
    public static TextView getContinueButton(QuestionActivity a) { return a.continueButton; }
    public static void setContinueButton(QuestionActivity a, TextView view) { a.continueButton = view; }
    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd(QuestionActivity a) { return a.interstitialAd; }
    public static int getQuestionIndex(QuestionActivity a) { return a.questionIndex; }
    public static void setQuestionIndex(QuestionActivity a, int index) { a.questionIndex = index; }
    public static List<QuizQuestion> getQuestionList(QuestionActivity a) { return a.questionList; }
    public static void setQuestionList(QuestionActivity a, List<QuizQuestion> list) { a.questionList = list; }
    public static CountDownTimer getQuestionTimer(QuestionActivity a) { return a.questionTimer; }
    public static void setQuestionTimer(QuestionActivity a, CountDownTimer timer) { a.questionTimer = timer; }
    public static ArrayList<OffnetQuestion> getQuestions(QuestionActivity a) { return a.questions; }
    public static QuestionDatabase getRepository(QuestionActivity a) { return a.repository; }
    public static void setRepository(QuestionActivity a, QuestionDatabase repository) { a.repository = repository; }
    public static Dialog getRightAnswerDialog(QuestionActivity a) { return a.rightAnswerDialog; }
    public static Dialog getTimeoutDialog(QuestionActivity a) { return a.timeoutDialog; }
    public static void setTimeoutDialog(QuestionActivity a, Dialog dialog) { a.timeoutDialog = dialog; }
    /**
     * Needs the binding from onCreate; before that, binding is null and this throws.
     */
    public static TextView getScoreText(QuestionActivity a) { return a.binding.tvScore; }
}
