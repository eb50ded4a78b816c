/*
 * Leaves a bet level for the option screen. It closes the confirm dialog and any showing result
 * dialogs, cancels both timers, and stops and releases the three sounds. It then clears the stored
 * questions and starts OptionActivity in a fresh task with a slide transition. owner.outer.outer
 * is the BetQuestionActivity whose fields are torn down here.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.zentetec.quizgame.activity.OptionActivity;

// Confirms exit: stops sounds, cancels timers, returns to option screen
public class ExitToOptionTask implements Runnable {

    // ExitConfirmClick origin
    public final ExitConfirmClick owner;

    public ExitToOptionTask(ExitConfirmClick owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.dialog.dismiss();

        // A timer that was never set throws NullPointerException here; catching it lets sounds be
        // released and navigation happen.
        try {


            // Each dialog is dismissed only when it exists and is showing, so a null field does
            // not throw before the timers are reached.
            if (owner.outer.outer.rightAnswerDialog != null && owner.outer.outer.rightAnswerDialog.isShowing()) {
                owner.outer.outer.rightAnswerDialog.dismiss();
            }

            if (owner.outer.outer.spareDialog != null && owner.outer.outer.spareDialog.isShowing()) {
                owner.outer.outer.spareDialog.dismiss();
            }
            BetQuestionActivity.getPrimaryTimer(owner.outer.outer).cancel();
            BetQuestionActivity.getSecondaryTimer(owner.outer.outer).cancel();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Each player is stopped, released and set to null, so a repeated run skips the already
        // released object.
        if (owner.outer.outer.correctSound != null) {
            owner.outer.outer.correctSound.stop();
            owner.outer.outer.correctSound.release();
            owner.outer.outer.correctSound = null;
        }

        if (owner.outer.outer.wrongSound != null) {
            owner.outer.outer.wrongSound.stop();
            owner.outer.outer.wrongSound.release();
            owner.outer.outer.wrongSound = null;
        }

        if (owner.outer.outer.countdownSound != null) {
            owner.outer.outer.countdownSound.stop();
            owner.outer.outer.countdownSound.release();
            owner.outer.outer.countdownSound = null;
        }


        try {

            // This has its own try because spareDialog may be null; the NullPointerException is
            // caught and navigation still goes ahead.
            if (owner.outer.outer.spareDialog.isShowing()) {
                owner.outer.outer.spareDialog.hide();
            }
        } catch (NullPointerException e) {

            e.printStackTrace();
        }

        owner.outer.outer.dbHelper.clearQuestions(owner.outer.outer);


        // overridePendingTransition follows startActivity so the slide applies to this switch, and
        // finish() then removes this activity.
        owner.outer.outer.startActivity(new Intent(owner.outer.outer.getApplicationContext(), OptionActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        owner.outer.outer.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        owner.outer.outer.finish();
    }
}
