package app.quiz.ui;

import android.os.Handler;
import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

import com.google.android.gms.ads.AdListener;

// Ad listener that shows the loaded ad and re-enables a view afterwards
public class ButtonEnableTimer extends AdListener {

    // QuestionActivity origin
    public final QuestionActivity ka;

    // Target button
    public final TextView view;

    public ButtonEnableTimer(QuestionActivity ka, TextView view) {
        this.ka = ka;
        this.view = view;
    }

    @Override
    public void onAdClosed() {
        // onAdClosed() re-enables the view at once.
        view.setEnabled(true);
    }

    @Override
    public void onAdLoaded() {
        // show() is called only when isLoaded() reports true.
        if (QuestionActivity.getInterstitialAd(ka).isLoaded()) {
            QuestionActivity.getInterstitialAd(ka).show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On onAdFailedToLoad(int) the view is re-enabled after 2000 ms through DelayedEnableTask; errorCode is
        // not read.
        new Handler().postDelayed(new DelayedEnableTask(this), 2000);
    }
}
