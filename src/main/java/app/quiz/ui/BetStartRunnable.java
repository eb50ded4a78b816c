/*
 * Chooses the next step of a bet round from counters on BetQuestionActivity. When currentIndex
 * reaches defaultBreakTime, it resets tickCount, clears the local store and opens a full-screen
 * break dialog that can't be cancelled and has a 50 s countdown. When tickCount equals the adCount
 * setting, it resets the count and loads an interstitial. Otherwise it loads the next question and
 * starts the timer 300 ms later. The break and ad paths pass this instance to their follow-up
 * listeners and tasks.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetStartRunnable implements Runnable {
    public final BetQuestionActivity betActivity;
    // The name the start tasks reach the activity by.
    public final BetQuestionActivity activity;

    public BetStartRunnable(BetQuestionActivity betQuestionActivity) {
        // Both fields hold the same activity.
        this.betActivity = activity = betQuestionActivity;
    }

    @Override
    public void run() {
        // The break check comes first, so when both conditions hold the break wins and resets the
        // ad counter too.
        if (this.betActivity.currentIndex == this.betActivity.defaultBreakTime) {
            this.betActivity.tickCount = 0;
            this.betActivity.dbHelper.clear();
            final BetQuestionActivity betQuestionActivity = this.betActivity;
            betQuestionActivity.exitDialog = new Dialog(betQuestionActivity, R.style.PauseDialog);
            this.betActivity.exitDialog.requestWindowFeature(1);
            this.betActivity.exitDialog.setContentView(R.layout.brack_dialog);
            this.betActivity.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.betActivity.exitDialog.getWindow().setLayout(-1, -1);
            BetQuestionActivity betQuestionActivity2 = this.betActivity;
            betQuestionActivity2.adButton = (TextView) betQuestionActivity2.exitDialog.findViewById(R.id.ivContinue);
            BetQuestionActivity betQuestionActivity3 = this.betActivity;
            betQuestionActivity3.hintView = (TextView) betQuestionActivity3.exitDialog.findViewById(R.id.tvBackin);
            // The continue button starts disabled, and TimerTextUpdater gets the timer text view
            // with a 50,000 ms total and 500 ms steps.
            this.betActivity.adButton.setEnabled(false);
            TextView textView = (TextView) this.betActivity.exitDialog.findViewById(R.id.tvTImer);
            new TimerTextUpdater(this, 50000L, 500, textView).start();
            this.betActivity.adButton.setOnClickListener(new ContinueClickListener(this));
            this.betActivity.exitDialog.setOnKeyListener(new BackKeyListener(this));
            this.betActivity.exitDialog.setCanceledOnTouchOutside(false);
            this.betActivity.exitDialog.setCancelable(false);
            this.betActivity.exitDialog.show();
            new Handler().postDelayed(new BetQuestionDelayTask(this), 1000);
        } else if (this.betActivity.tickCount == Integer.parseInt(this.betActivity.adCount)) {
            BetQuestionActivity betQuestionActivity4 = this.betActivity;
            betQuestionActivity4.tickCount = 0;
            BetQuestionActivity.setInterstitial(betQuestionActivity4, new com.google.android.gms.ads.InterstitialAd(betQuestionActivity4));
            BetQuestionActivity.getInterstitial(this.betActivity).setAdUnitId(this.betActivity.getString(R.string.g_interstitial));
            BetQuestionActivity.getInterstitial(this.betActivity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            // InterstitialCallback shows the ad when it loads and posts a follow-up task when it
            // closes or fails.
            BetQuestionActivity.getInterstitial(this.betActivity).setAdListener(new InterstitialCallback(this));
        } else {
            BetQuestionActivity betQuestionActivity5 = this.betActivity;
            // The question time comes from the timer_sec extra, parsed as an int.
            BetQuestionActivity.loadQuestion(betQuestionActivity5, Integer.parseInt(betQuestionActivity5.getIntent().getExtras().getString("timer_sec")));
            // The timer starts 300 ms after the question loads.
            new Handler().postDelayed(new BetTimerStarter(this), 300);
        }
    }
}
