package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * AdColony interstitial requested after a Unity video finished: a filled request is shown, an
 * unfilled one falls back to Chartboost.
 */
public class BetResponseHandler extends d.a.a.p {
    public final BetQuestionActivity.UnityAdsListener listener;

    public BetResponseHandler(BetQuestionActivity.UnityAdsListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(d.a.a.v adZone) {
        d.e.a.d_2.a("Default");
        d.e.a.d_2.b("Default");
    }

    @Override
    public void h(d.a.a.o ad) {
        ad.k();
    }
}
