package app.quiz.ui;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

// Ad request listener: acts on the received ad, ignores the other callback
public class SafeRequestCallback extends AdColonyInterstitialListener {

    // QuestionAdsHandler origin
    public final QuestionAdsHandler target;

    public SafeRequestCallback(QuestionAdsHandler target) {
        this.target = target;
    }

    // No action
    @Override
    public void onRequestNotFilled(AdColonyZone result) {
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        // show() is called at once on the received object; the QuestionAdsHandler reference is never
        // used.
        ad.show();
    }
}
