package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import d.b.b.u;
import d.b.b.x;

// Custom retry policy used by the withdraw request
public class WithDrawRetryPolicy implements u {

    // WithDrawActivity origin
    public final WithDrawActivity activity;

    public WithDrawRetryPolicy(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // a() and b() both return 50000, and a(x) changes nothing, so every attempt uses the same
        // values.
        return 50000;
    }

    // No-op
    @Override
    public void a(x error) {

    }

    @Override
    public int b() {
        return 50000;
    }
}
