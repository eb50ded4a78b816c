/*
 * Reads the listener's dialog field only when run, not at construction, so it dismisses whatever
 * dialog that DialogClickListener holds once the delay has passed.
 */
package app.quiz.ui;

/**
 * Posted by DialogClickListener. It dismisses that listener's dialog after the animation delay.
 */
public class DialogDismissTask implements Runnable {
    public final DialogClickListener listener;

    public DialogDismissTask(DialogClickListener dialogClickListener) {
        this.listener = dialogClickListener;
    }

    @Override
    public void run() {
        this.listener.dialog.dismiss();
    }
}
