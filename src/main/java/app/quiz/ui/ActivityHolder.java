/*
 * Runs as a delayed check after option A is chosen on the question screen, comparing the chosen
 * text with the current question's answer. A match records the question as won, using the coin
 * amount from the launching intent's "win_coin" extra, refreshes the coins, colours option A as
 * correct and schedules WinCoinTask after 900 ms. A mismatch spends lifeline or life state held on
 * the activity, records the question with zero coins, shakes and recolours option A, and schedules
 * WrongAnswerTask after 1500 ms.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import app.api.SessionPrefs;

public class ActivityHolder implements Runnable {
    public final AnswerClickListener listener;
    public final String answer;
    public final Animation animation;

    public ActivityHolder(AnswerClickListener questionClickListener, String str, Animation animation2) {
        this.listener = questionClickListener;
        this.answer = str;
        this.animation = animation2;
    }

    @Override
    public void run() {
        // Nothing runs once the activity is finishing, so no database write or view change reaches
        // a closing screen.
        if (!this.listener.activity.isFinishing()) {
            // Only the stored answer is trimmed before this exact, case-sensitive comparison; the
            // chosen text is compared as given.
            if (this.answer.equals(QuestionActivity.getQuestionList(this.listener.activity).get(QuestionActivity.getQuestionIndex(this.listener.activity)).getAnswer().trim())) {
                // The first argument is "1" here and "0" in every wrong-answer branch, and the
                // last argument carries the win_coin extra here but "0" in those branches.
                QuestionActivity.getRepository(this.listener.activity).updateQuestionStatus("1", "0", QuestionActivity.getQuestionList(this.listener.activity).get(QuestionActivity.getQuestionIndex(this.listener.activity)).getId(), this.listener.activity.getIntent().getExtras().getString("win_coin"));
                QuestionActivity.updateCoins(this.listener.activity);
                QuestionActivity.getBinding(this.listener.activity).optionsLayout.optionA.setBackground(this.listener.activity.getResources().getDrawable(R.drawable.correct_que_option_back_new));
                // The 900 ms delay lets the correct colour show before WinCoinTask runs.
                new Handler().postDelayed(new WinCoinTask(this), 900);
            } else {
                // Wrong answer: use up a saved lifeline or a life before marking the question
                if (this.listener.activity.bonusLifeCount == this.listener.activity.streak) {
                    QuestionActivity activity = this.listener.activity;
                    // The guard keeps the count from dropping below zero in this branch: for
                    // example, 2 becomes 1, while 0 stays 0.
                    if (activity.savedLimit != 0) {
                        activity.savedLimit--;
                    }
                    // The new count is stored as a string so that it persists beyond this
                    // activity.
                    SessionPrefs.setPurchaseLifeline(this.listener.activity.getApplicationContext(), String.valueOf(this.listener.activity.savedLimit));
                    QuestionActivity.getRepository(this.listener.activity).updateQuestionStatus("0", "0", QuestionActivity.getQuestionList(this.listener.activity).get(QuestionActivity.getQuestionIndex(this.listener.activity)).getId(), "0");
                } else if (this.listener.activity.savedLives == 0) {
                    QuestionActivity activity2 = this.listener.activity;
                    activity2.savedLimit = activity2.savedLimit - 1;
                    this.listener.activity.streak += 1;
                    SessionPrefs.setPurchaseLifeline(this.listener.activity.getApplicationContext(), String.valueOf(this.listener.activity.savedLimit));
                    // The value "1" marks that a lifeline was used on this question id.
                    QuestionActivity.getRepository(this.listener.activity).updateLifelineUsed(String.valueOf(1), QuestionActivity.getQuestionList(this.listener.activity).get(QuestionActivity.getQuestionIndex(this.listener.activity)).getId());
                    QuestionActivity.getRepository(this.listener.activity).updateQuestionStatus("0", "0", QuestionActivity.getQuestionList(this.listener.activity).get(QuestionActivity.getQuestionIndex(this.listener.activity)).getId(), "0");
                } else {
                    // Otherwise one saved life is spent, and the lifeline count is left as it is.
                    QuestionActivity activity3 = this.listener.activity;
                    activity3.savedLives = activity3.savedLives - 1;
                    QuestionActivity.getRepository(this.listener.activity).updateQuestionStatus("0", "0", QuestionActivity.getQuestionList(this.listener.activity).get(QuestionActivity.getQuestionIndex(this.listener.activity)).getId(), "0");
                }
                QuestionActivity.shakeView(this.listener.activity, QuestionActivity.getBinding(this.listener.activity).optionsLayout.optionA);
                QuestionActivity.getBinding(this.listener.activity).optionsLayout.optionA.startAnimation(this.animation);
                QuestionActivity.getBinding(this.listener.activity).optionsLayout.optionA.setBackground(this.listener.activity.getResources().getDrawable(R.drawable.wrong_que_option_back_new));
                // The 1500 ms delay gives the shake and the wrong colour time to show before
                // WrongAnswerTask runs.
                new Handler().postDelayed(new WrongAnswerTask(this), 1500);
            }
        }
    }
}
