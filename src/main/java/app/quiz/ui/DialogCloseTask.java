/*
 * Holds only its DialogWrapper and reads that wrapper's dialog field when run, so the dialog
 * dismissed is whichever one the wrapper holds at that moment.
 */
package app.quiz.ui;

/**
 * Posted by DialogWrapper after its bubble effect starts; closes the dialog.
 */
public class DialogCloseTask implements Runnable {
    public final DialogWrapper holder;

    public DialogCloseTask(DialogWrapper holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.dialog.dismiss();
    }
}
