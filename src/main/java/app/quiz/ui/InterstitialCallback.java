package app.quiz.ui;

import android.os.Handler;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class InterstitialCallback extends d.h.b.a.a.b_2 {
    public final BetStartRunnable activity;

    public InterstitialCallback(BetStartRunnable betStartRunnable) {
        this.activity = betStartRunnable;
    }

    @Override
    public void a() {
        new Handler().postDelayed(new BetQuestionTimerTask(this), 300);
    }

    @Override
    public void d() {
        if (BetQuestionActivity.getInterstitial(this.activity.betActivity).b()) {
            BetQuestionActivity.getInterstitial(this.activity.betActivity).c();
        }
    }

    @Override
    public void a(int i) {
        new Handler().postDelayed(new BetQuestionStartTask(this), 300);
    }
}
