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
        // One attempt of 50 s: retry gives up at once, so a timeout reaches the error listener.
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
