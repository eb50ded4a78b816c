package app.quiz.ui;

import android.app.Activity;
import android.os.Handler;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.unity3d.ads.UnityAds;

/**
 * Overrides tied to one BetQuestionActivity and the object passed in as interstitialAd.
 */
public class QuizErrorHandler extends d.h.b.a.a.b_2 {
    public final BetQuestionActivity activity;
    public final d.h.b.a.a.i ad;

    public QuizErrorHandler(BetQuestionActivity betQuestionActivity, d.h.b.a.a.i interstitialAd) {
        this.activity = betQuestionActivity;
        this.ad = interstitialAd;
    }

    @Override
    public void a() {
        d.a.a.h_2.a(this.activity.getString(R.string.ZONE_ID_1), (d.a.a.p) new ErrorHandlingRequest(this));
    }

    @Override
    public void d() {
        // c() is called only after b() returns true.
        if (this.ad.b()) {
            this.ad.c();
        }
    }

    /**
     * First calls h_2.a with the app and zone ids. Then it shows a Unity Ads video if one is
     * ready, otherwise it registers AdRetryListener.
     */
    @Override
    public void a(int errorCode) {
        BetQuestionActivity betQuestionActivity = this.activity;
        d.a.a.h_2.a((Activity) betQuestionActivity, betQuestionActivity.getString(R.string.YOUR_ADCOLONY_APP_ID), this.activity.getString(R.string.ZONE_ID_1));
        if (UnityAds.isReady()) {
            UnityAds.show(this.activity, "video");
            // The 7 s delay is fixed and does not depend on when the video ends.
            new Handler().postDelayed(new AdShownTask(this), 7000);
            return;
        }
        d.a.a.h_2.a(this.activity.getString(R.string.ZONE_ID_1), (d.a.a.p) new AdRetryListener(this));
    }
}
