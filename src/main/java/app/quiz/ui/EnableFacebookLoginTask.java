/*
 * Delayed task that turns a view back on; it reads holder.view at run time, so the view enabled is
 * whichever one the holder has then.
 */
package app.quiz.ui;

public class EnableFacebookLoginTask implements Runnable {

    private final LoginFacebookRunnable holder;

    public EnableFacebookLoginTask(LoginFacebookRunnable holder) {

        this.holder = holder;
    }


    /**
     * Re-enables the view held by LoginFacebookRunnable once its delay elapses.
     */
    public void run() {
        holder.view.setEnabled(true);
    }
}
