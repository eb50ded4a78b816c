/*
 * Ends a bet-question session after the submit dialog. It stops the activity's posted timer
 * callback and both countdown timers, and releases the three sound players. It then closes the
 * dialogs, deletes the local database file and restarts QuizBetLevelActivity as a fresh task.
 * BetQuestionSubmitClickListener runs it through a delayed handler post, and it reads that
 * listener's activity and dialog.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

public class BetQuestionExitTask implements Runnable {

    public final BetQuestionSubmitClickListener parent;

    public BetQuestionExitTask(BetQuestionSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Removing the posted timer task first stops it from firing against an activity that is
        // about to finish.
        parent.activity.uiHandler.removeCallbacks(parent.activity.timerTask);
        parent.dialog.dismiss();
        try {
            BetQuestionActivity.getPrimaryTimer(parent.activity).cancel();
            BetQuestionActivity.getSecondaryTimer(parent.activity).cancel();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Each player is stopped, released and set to null, so later null checks skip it.
        if (parent.activity.correctSound != null) {
            parent.activity.correctSound.stop();
            parent.activity.correctSound.release();
            parent.activity.correctSound = null;
        }
        if (parent.activity.wrongSound != null) {
            parent.activity.wrongSound.stop();
            parent.activity.wrongSound.release();
            parent.activity.wrongSound = null;
        }
        if (parent.activity.countdownSound != null) {
            parent.activity.countdownSound.stop();
            parent.activity.countdownSound.release();
            parent.activity.countdownSound = null;
        }
        try {
            if (parent.activity.spareDialog.isShowing()) {
                parent.activity.spareDialog.dismiss();
                parent.activity.spareDialog.hide();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        parent.activity.dbHelper.deleteDatabaseFile(parent.activity);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back does
        // not return to the question screen.
        parent.activity.startActivity(new Intent(parent.activity.getApplicationContext(), QuizBetLevelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        parent.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        parent.activity.finish();
    }
}
