package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithdrawErrorListener implements d.b.b.s.a_2 {
    private final WithDrawActivity activity;

    public WithdrawErrorListener(WithDrawActivity activity) {

        this.activity = activity;
    }

    /**
     * Errors are ignored, and the screen keeps whatever state it had.
     */
    @Override
    public void a(d.b.b.x error) {

    }
}
