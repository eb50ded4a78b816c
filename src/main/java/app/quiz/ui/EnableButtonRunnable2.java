package app.quiz.ui;

public class EnableButtonRunnable2 implements Runnable {

    private final LoginFacebookRunnable holder;

    public EnableButtonRunnable2(LoginFacebookRunnable holder) {

        this.holder = holder;
    }


    /**
     * Re-enables the view held by LoginFacebookRunnable once its delay elapses.
     */
    public void run() {
        holder.view.setEnabled(true);
    }
}
