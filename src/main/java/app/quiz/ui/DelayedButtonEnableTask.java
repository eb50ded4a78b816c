package app.quiz.ui;

// Delayed: re-enable the button
public class DelayedButtonEnableTask implements Runnable {

    // QuestionAdListener origin
    public final QuestionAdListener owner;

    public DelayedButtonEnableTask(QuestionAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Uses the view held by QuestionAdListener; the caller sets the delay.
        owner.view.setEnabled(true);
    }
}
