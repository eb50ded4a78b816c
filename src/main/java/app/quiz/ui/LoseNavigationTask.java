/*
 * Delayed task that ends a lost quiz: it clears the stored questions, opens the lose screen with
 * this screen's question count and category, and finishes the quiz. It reaches everything through
 * the activity of the LoadQuestionsTask it was built with.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import app.quiz.game.ui.LoadQuestionsTask;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

public class LoseNavigationTask implements Runnable {
    public final LoadQuestionsTask holder;

    public LoseNavigationTask(LoadQuestionsTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Stored questions are cleared before the lose screen opens.
        QuestionActivity.getRepository(this.holder.activity).clearQuestions();
        // que_count and category_id are copied from this screen's own extras, so getExtras() must
        // not be null here. Clearing the task keeps Back from returning to the questions.
        this.holder.activity.startActivity(new Intent(this.holder.activity.getApplicationContext(), YouLoseScreenActivity.class).putExtra("que_count", this.holder.activity.getIntent().getExtras().getString("que_count")).putExtra("category_id", this.holder.activity.getIntent().getExtras().getString("category_id")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The slide animation is set right after startActivity, so it applies to this transition.
        this.holder.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // Besides the clear-task flag, finish() ends this screen explicitly as well.
        this.holder.activity.finish();
    }
}
