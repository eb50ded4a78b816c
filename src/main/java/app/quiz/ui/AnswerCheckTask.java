/*
 * Decides the outcome of an answer after it has been locked in. It compares the chosen text with
 * the current question's trimmed answer. On a match it awards coins, records a win and marks the
 * option correct; otherwise it spends one of the player's allowances, records a loss and marks the
 * option wrong. All state lives on the QuestionActivity reached through the listener that posted
 * this task, so the question list and index must still point at the answered question when it
 * runs. Each outcome then posts a follow-up task that carries this instance.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.SessionPrefs;

public class AnswerCheckTask implements Runnable {
    public final AnswerClickListener2 outerListener;
    public final String answerText;
    /**
     * The repeating alpha animation the listener started on the option; it is started again on a
     * wrong answer so the option keeps blinking.
     */
    public final Animation blinkAnimation;

    public AnswerCheckTask(AnswerClickListener2 answerClickListener, String str, Animation animation) {
        this.outerListener = answerClickListener;
        this.answerText = str;
        this.blinkAnimation = animation;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The task runs 2.5 s after the click; if the activity is closing by then, nothing is
        // recorded or drawn.
        if (!this.outerListener.questionActivity.isFinishing()) {
            // answerText was trimmed when it was captured and the stored answer is trimmed here,
            // so surrounding spaces on either side don't cause a miss; the comparison is still
            // case-sensitive.
            if (this.answerText.equals(QuestionActivity.getQuestionList(this.outerListener.questionActivity).get(QuestionActivity.getQuestionIndex(this.outerListener.questionActivity)).getAnswer().trim())) {
                QuestionActivity.updateCoins(this.outerListener.questionActivity);
                // A win is recorded as "1","0" with the question id and the coin amount from the
                // win_coin intent extra, which Bundle.getString gives as null when it is absent.
                QuestionActivity.getRepository(this.outerListener.questionActivity).saveAnswer("1", "0", QuestionActivity.getQuestionList(this.outerListener.questionActivity).get(QuestionActivity.getQuestionIndex(this.outerListener.questionActivity)).getQuestionId(), this.outerListener.questionActivity.getIntent().getExtras().getString("win_coin"));
                this.outerListener.option().setBackground(this.outerListener.questionActivity.getResources().getDrawable(R.drawable.correct_que_option_back_new));
                // The correct-answer background stays for 900 ms before QuestionWinCoinTask runs.
                new Handler().postDelayed(new QuestionWinCoinTask(this), 900);
            } else {
                // Exactly one of three branches runs, chosen first by comparing bonusLifeCount
                // with streak and then by savedLives; each records the loss as "0","0" with coin
                // "0".
                if (this.outerListener.questionActivity.bonusLifeCount == this.outerListener.questionActivity.streak) {
                    QuestionActivity questionActivity2 = this.outerListener.questionActivity;
                    int i2 = questionActivity2.savedLimit;
                    // savedLimit is lowered by one but held at zero, e.g. 2 becomes 1 and 0 stays
                    // 0; the new value is stored in SessionPrefs as the purchased lifeline count.
                    if (i2 == 0) {
                        questionActivity2.savedLimit = 0;
                    } else {
                        questionActivity2.savedLimit = i2 - 1;
                    }
                    SessionPrefs.setPurchaseLifeline(this.outerListener.questionActivity.getApplicationContext(), String.valueOf(this.outerListener.questionActivity.savedLimit));
                    QuestionActivity.getRepository(this.outerListener.questionActivity).saveAnswer("0", "0", QuestionActivity.getQuestionList(this.outerListener.questionActivity).get(QuestionActivity.getQuestionIndex(this.outerListener.questionActivity)).getQuestionId(), "0");
                } else if (this.outerListener.questionActivity.savedLives == 0) {
                    // With no savedLives left, one purchased lifeline is spent and the repository
                    // is told a lifeline was used on this question; raising streak moves it toward
                    // bonusLifeCount, so once they are equal later wrong answers take the first
                    // branch.
                    QuestionActivity questionActivity3 = this.outerListener.questionActivity;
                    questionActivity3.savedLimit--;
                    questionActivity3.streak++;
                    SessionPrefs.setPurchaseLifeline(this.outerListener.questionActivity.getApplicationContext(), String.valueOf(this.outerListener.questionActivity.savedLimit));
                    QuestionActivity.getRepository(this.outerListener.questionActivity).useLifeline(String.valueOf(1), QuestionActivity.getQuestionList(this.outerListener.questionActivity).get(QuestionActivity.getQuestionIndex(this.outerListener.questionActivity)).getQuestionId());
                    QuestionActivity.getRepository(this.outerListener.questionActivity).saveAnswer("0", "0", QuestionActivity.getQuestionList(this.outerListener.questionActivity).get(QuestionActivity.getQuestionIndex(this.outerListener.questionActivity)).getQuestionId(), "0");
                } else {
                    QuestionActivity questionActivity4 = this.outerListener.questionActivity;
                    // Otherwise one of savedLives is spent, held at zero.
                    int i3 = questionActivity4.savedLives;
                    if (i3 == 0) {
                        questionActivity4.savedLives = 0;
                    } else {
                        questionActivity4.savedLives = i3 - 1;
                    }
                    QuestionActivity.getRepository(this.outerListener.questionActivity).saveAnswer("0", "0", QuestionActivity.getQuestionList(this.outerListener.questionActivity).get(QuestionActivity.getQuestionIndex(this.outerListener.questionActivity)).getQuestionId(), "0");
                }
                // The wrong option is shaken, set blinking again and given the wrong-answer
                // background, and 1500 ms later QuestionLoadTask runs.
                QuestionActivity.shakeView(this.outerListener.questionActivity, this.outerListener.option());
                this.outerListener.option().startAnimation(this.blinkAnimation);
                this.outerListener.option().setBackground(this.outerListener.questionActivity.getResources().getDrawable(R.drawable.wrong_que_option_back_new));
                new Handler().postDelayed(new QuestionLoadTask(this), 1500);
            }
        }
    }
}
