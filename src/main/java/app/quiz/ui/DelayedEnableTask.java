package app.quiz.ui;

// Delayed: re-enable view after cooldown
public class DelayedEnableTask implements Runnable {

    // ButtonEnableTimer origin
    public final ButtonEnableTimer et;

    public DelayedEnableTask(ButtonEnableTimer timer) {
        this.et = timer;
    }

    @Override
    public void run() {
        // Runs after the 2000 ms delay set in ButtonEnableTimer.
        et.view.setEnabled(true);
    }
}
