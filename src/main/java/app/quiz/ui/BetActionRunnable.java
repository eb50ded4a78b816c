/*
 * Finishes a bet-dialog button press after its short delay: it hides the loading view, then acts
 * on the quiz type, matched without regard to case. "timer" starts the question with the intent's
 * timer seconds. "main" sets up the database and counts, then posts a "Main" request 500 ms later.
 * "que" cancels the secondary timer and moves to the level screen in a fresh task.
 */
package app.quiz.ui;

import android.content.Intent;
import android.os.Handler;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import app.database.QuestionDatabase;

public class BetActionRunnable implements Runnable {

    public final BetClickListener holder;

    public BetActionRunnable(BetClickListener holder) {

        this.holder = holder;
    }


    public void run() {
        // Any other quiz type only hides the loading view, and the dialog stays open.
        BetQuestionActivity.dismissLoading(holder.activity);
        if (holder.quizType.equalsIgnoreCase("timer")) {

            holder.dialog.dismiss();
            // timer_sec arrives as a string extra, so a missing or non-numeric value makes
            // parseInt throw.
            BetQuestionActivity.loadQuestion(holder.activity, Integer.parseInt(holder.activity.getIntent().getExtras().getString("timer_sec")));

        } else if (holder.quizType.equalsIgnoreCase("main")) {
            holder.dialog.dismiss();
            holder.activity.dbHelper = new QuestionDatabase(holder.activity);
            holder.activity.totalQuestions = Integer.parseInt(holder.activity.getIntent().getExtras().getString("total_que"));

            BetQuestionActivity.showLoading(holder.activity);
            holder.activity.adCount = holder.activity.getIntent().getExtras().getString("ad_count");
            new Handler().postDelayed(new BetMainRunnable(this), 500);
        } else if (holder.quizType.equalsIgnoreCase("que")) {
            // The secondary timer is cancelled before this activity finishes.
            BetQuestionActivity.getSecondaryTimer(holder.activity).cancel();
            holder.dialog.dismiss();
            holder.activity.startActivity(new Intent(holder.activity.getApplicationContext(), QuizBetLevelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            holder.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            holder.activity.finish();
        }
    }
}
