package app.quiz.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

// Delayed: re-enable the option view
public class EnableOptionTask implements Runnable {

    // QuestionActivity origin
    public final QuestionActivity ka;

    // Target option view
    public final TextView view;

    public EnableOptionTask(QuestionActivity ka, TextView view) {
        this.ka = ka;
        this.view = view;
    }

    @Override
    public void run() {
        // Only the view is touched; the activity reference is held but not read.
        view.setEnabled(true);
    }
}
