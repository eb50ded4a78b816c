package app.quiz.ui;

import android.os.Handler;
import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

import d.h.b.a.a.b_2;

// Ad listener that shows the loaded ad and re-enables a view afterwards
public class ButtonEnableTimer extends b_2 {

    // QuestionActivity origin
    public final QuestionActivity ka;

    // Target button
    public final TextView view;

    public ButtonEnableTimer(QuestionActivity ka, TextView view) {
        this.ka = ka;
        this.view = view;
    }

    @Override
    public void a() {
        // a() re-enables the view at once.
        view.setEnabled(true);
    }

    @Override
    public void d() {
        // c() is called only when b() reports true.
        if (QuestionActivity.getInterstitialAd(ka).b()) {
            QuestionActivity.getInterstitialAd(ka).c();
        }
    }

    @Override
    public void a(int errorCode) {
        // On a(int) the view is re-enabled after 2000 ms through DelayedEnableTask; errorCode is
        // not read.
        new Handler().postDelayed(new DelayedEnableTask(this), 2000);
    }
}
