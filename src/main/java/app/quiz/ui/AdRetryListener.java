/*
 * Listens for an AdColony interstitial request: a filled request is shown at once, while an
 * unfilled one falls back to caching and showing a Chartboost interstitial at the "Default"
 * location.
 */
package app.quiz.ui;

public class AdRetryListener extends com.adcolony.sdk.AdColonyInterstitialListener {
    public final QuizErrorHandler errorHandler;

    public AdRetryListener(QuizErrorHandler quizErrorHandler) {
        this.errorHandler = quizErrorHandler;
    }

    @Override
    public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone adZone) {
        com.chartboost.sdk.Chartboost.cacheInterstitial("Default");
        com.chartboost.sdk.Chartboost.showInterstitial("Default");
    }

    @Override
    public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad) {
        ad.show();
    }
}
