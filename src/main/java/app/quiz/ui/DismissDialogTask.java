/*
 * Delayed task that closes the dialog held by its BetContinueClickListener.
 */
package app.quiz.ui;

public class DismissDialogTask implements Runnable {

    public final BetContinueClickListener holder;

    public DismissDialogTask(BetContinueClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.dialog.dismiss();
    }
}
