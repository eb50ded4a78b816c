package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

/**
 * Re-enables the withdraw button only when k() returns true on the object passed to h.
 */
public class WithDrawAdListener extends d.a.a.p {
    public final WithDrawButtonListener listener;

    public WithDrawAdListener(WithDrawButtonListener withDrawButtonListener) {
        this.listener = withDrawButtonListener;
    }

    @Override
    public void a(d.a.a.v adZone) {
        d.e.a.d_2.a("Default");
        d.e.a.d_2.b("Default");
    }

    @Override
    public void h(d.a.a.o ad) {
        ad.k();
        if (ad.k()) {
            WithDrawActivity.getWithDrawButton(this.listener.activity).setEnabled(true);
        }
    }
}
