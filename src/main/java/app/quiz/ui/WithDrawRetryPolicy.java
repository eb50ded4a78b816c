package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Custom retry policy used by the withdraw request
public class WithDrawRetryPolicy implements RetryPolicy {

    // WithDrawActivity origin
    public final WithDrawActivity activity;

    public WithDrawRetryPolicy(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout and retry count are both 50000, and retry changes nothing, so every attempt uses
        // the same values.
        return 50000;
    }

    // No-op
    @Override
    public void retry(VolleyError error) {

    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
