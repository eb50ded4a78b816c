package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Both source values lead to the same call, so every error triggers loadQuestions again.
 */
public class BetLoadErrorListener implements d.b.b.s.a_2 {
    public final BetQuestionActivity activity;
    public final String source;

    public BetLoadErrorListener(BetQuestionActivity betQuestionActivity, String str2) {
        this.activity = betQuestionActivity;
        this.source = str2;
    }

    @Override
    public void a(d.b.b.x error) {
        if (this.source.equals("Main")) {
            BetQuestionActivity.loadQuestions(this.activity);
        } else {
            BetQuestionActivity.loadQuestions(this.activity);
        }
    }
}
