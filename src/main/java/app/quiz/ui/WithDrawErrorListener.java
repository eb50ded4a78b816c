package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import d.b.b.s.a_2;
import d.b.b.x;

/**
 * Withdraw request errors leave the screen unchanged, because this method is empty.
 */
public class WithDrawErrorListener implements a_2 {


    public final WithDrawActivity activity;

    public WithDrawErrorListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x error) {

    }
}
