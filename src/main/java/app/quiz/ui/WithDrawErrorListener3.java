package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import d.b.b.s.a_2;
import d.b.b.x;

// Network error listener — dismiss progress
public class WithDrawErrorListener3 implements a_2 {

    // WithDrawActivity origin
    public final WithDrawActivity wa;

    public WithDrawErrorListener3(WithDrawActivity activity) {
        this.wa = activity;
    }

    @Override
    public void a(x error) {
        // Only the progress closes; no message is shown and input stays as it was.
        WithDrawActivity.dismissProgress(wa);
    }
}
