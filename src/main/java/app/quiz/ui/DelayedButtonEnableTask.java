package app.quiz.ui;

// Delayed: re-enable the button
public class DelayedButtonEnableTask implements Runnable {

    // ButtonEnableTimer origin
    public final ButtonEnableTimer owner;

    public DelayedButtonEnableTask(ButtonEnableTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Uses the view held by ButtonEnableTimer; the caller sets the delay.
        owner.view.setEnabled(true);
    }
}
