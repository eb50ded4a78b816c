package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

public class YouLoseRedirect implements Runnable {
    public final QuestionCountdownTimer holder;

    public YouLoseRedirect(QuestionCountdownTimer holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Stored questions are cleared before the lose screen opens.
        QuestionActivity.getRepository(this.holder.host.activity).clearQuestions();
        // que_count and category_id are copied from this screen's own extras, so getExtras() must
        // not be null here. Clearing the task keeps Back from returning to the questions.
        this.holder.host.activity.startActivity(new Intent(this.holder.host.activity.getApplicationContext(), YouLoseScreenActivity.class).putExtra("que_count", this.holder.host.activity.getIntent().getExtras().getString("que_count")).putExtra("category_id", this.holder.host.activity.getIntent().getExtras().getString("category_id")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.holder.host.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        this.holder.host.activity.finish();
    }
}
