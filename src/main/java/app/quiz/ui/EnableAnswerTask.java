package app.quiz.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

// Delayed: re-enable the answer view
public class EnableAnswerTask implements Runnable {

    // QuestionActivity origin
    public final QuestionActivity ka;

    // Target answer view
    public final TextView view;

    public EnableAnswerTask(QuestionActivity ka, TextView view) {
        this.ka = ka;
        this.view = view;
    }

    @Override
    public void run() {
        // Only the view is re-enabled; the activity is stored but not used.
        view.setEnabled(true);
    }
}
