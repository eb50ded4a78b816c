/*
 * Ends a question round once the exit is confirmed. It dismisses the exit dialog and any showing
 * right-answer or timeout dialog, cancels the question and answer timers, and clears the
 * repository's questions. It then opens YouLoseScreenActivity with the launching intent's
 * que_count and category_id extras and finishes this activity.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

public class ExitToLoseScreenTask implements Runnable {
    public final ExitConfirmClickListener owner;
    public ExitToLoseScreenTask(ExitConfirmClickListener owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.dialog.dismiss();
        // Dialogs and timers may not exist yet. A missing timer's NullPointerException is logged,
        // and the later steps still run.
        try {
            if (QuestionActivity.getRightAnswerDialog(owner.owner.activity) != null && QuestionActivity.getRightAnswerDialog(owner.owner.activity).isShowing())
                QuestionActivity.getRightAnswerDialog(owner.owner.activity).dismiss();

            if (QuestionActivity.getTimeoutDialog(owner.owner.activity) != null && QuestionActivity.getTimeoutDialog(owner.owner.activity).isShowing())
                QuestionActivity.getTimeoutDialog(owner.owner.activity).dismiss();
            
            QuestionActivity.getQuestionTimer(owner.owner.activity).cancel();
            QuestionActivity.getAnswerTimer(owner.owner.activity).cancel();
        } catch (NullPointerException ex) { ex.printStackTrace(); }

        // This runs outside the try, so questions are cleared even when a timer was null.
        QuestionActivity.getRepository(owner.owner.activity).clearQuestions();
        try {
            // A null timeout dialog throws here and is logged.
            if (QuestionActivity.getTimeoutDialog(owner.owner.activity).isShowing())
                QuestionActivity.getTimeoutDialog(owner.owner.activity).hide();
        } catch (NullPointerException ex) { ex.printStackTrace(); }

        // getExtras() must be non-null, since this call is in no try. NEW_TASK with CLEAR_TASK
        // starts the lose screen on a fresh task, so back cannot return to the question screen.
        owner.owner.activity.startActivity(new Intent(owner.owner.activity.getApplicationContext(), YouLoseScreenActivity.class)
                .putExtra("que_count", owner.owner.activity.getIntent().getExtras().getString("que_count"))
                .putExtra("category_id", owner.owner.activity.getIntent().getExtras().getString("category_id"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        owner.owner.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        owner.owner.activity.finish();
    }
}
