/*
 * Handles a choice in the dialog returned by getTimeoutDialog. When the ad counter has reached a
 * non-zero adLimit, it resets the counter, sets skipAd and opens an ad option dialog with a random
 * choice from 1 to 4. Otherwise it sends every unsynced answer record through
 * QuizHelper.syncQuestions, removing each from the local list as it goes. It then either ends the
 * game on the lose screen, when answeredSinceAd exceeds maxAdQuestions, or moves to the next
 * question.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

import app.api.QuizHelper;

import java.util.Random;

public class AnswerOptionClickListener implements View.OnClickListener {
    public final ExplanationDialogTask outerListener;
    public final TextView optionView;

    public AnswerOptionClickListener(ExplanationDialogTask explanationDialogTask, TextView textView) {
        this.outerListener = explanationDialogTask;
        this.optionView = textView;
    }

    @Override
    public void onClick(View view) {
        int i = 0;
        // Requiring a non-zero adLimit turns this path off at 0, since the counter would otherwise
        // match right after being reset to 0.
        if (QuestionActivity.getAdCounter(this.outerListener.activity) == this.outerListener.activity.adLimit && this.outerListener.activity.adLimit != 0) {
            QuestionActivity.getTimeoutDialog(this.outerListener.activity).dismiss();
            QuestionActivity.setAdCounter(this.outerListener.activity, 0);
            this.outerListener.activity.skipAd = true;
            // Only this option view is disabled, so it can't open the ad dialog a second time.
            this.optionView.setEnabled(false);
            QuestionActivity.getTimeoutDialog(this.outerListener.activity).dismiss();
            // nextInt(4) yields 0 to 3, so the dialog gets 1, 2, 3 or 4.
            int nextInt = new Random().nextInt(4) + 1;
            QuestionActivity.showAdOptionDialog(this.outerListener.activity, nextInt, "ok");
        } else {
            // Both branches walk the same list and sync records whose sync status is "0"; they
            // differ in the answer status sent: here each record's own status, below the
            // activity's status.
            if (this.outerListener.activity.answeredSinceAd > this.outerListener.activity.maxAdQuestions) {
                if (QuestionActivity.getQuestions(this.outerListener.activity).size() > 0) {
                    while (i < QuestionActivity.getQuestions(this.outerListener.activity).size()) {
                        if (QuestionActivity.getQuestions(this.outerListener.activity).get(i).getSyncStatus().equals("0")) {
                            QuestionActivity questionActivity = this.outerListener.activity;
                            String questionId = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getQuestionId();
                            String answer = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getAnswer();
                            String result = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getResult();
                            String syncStatus = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getSyncStatus();
                            String coin = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getCoin();
                            String lifeline = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getLifeline();
                            String timeTaken = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getTimeTaken();
                            String answerStatus = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getAnswerStatus();
                            QuestionActivity questionActivity2 = this.outerListener.activity;
                            QuizHelper.syncQuestions(questionId, answer, result, syncStatus, coin, lifeline, timeTaken, answerStatus, questionActivity, QuestionActivity.getRepository(questionActivity2), QuestionActivity.getQuestions(this.outerListener.activity).get(i).getLevel(), QuestionActivity.getQuestions(this.outerListener.activity).get(i).getCoin(), QuestionActivity.getBinding(this.outerListener.activity).syncView, this.outerListener.activity.getIntent().getExtras().getString("category_id"));
                            // remove(i--) together with the i++ below keeps i on the same index
                            // after a removal, so the element that shifted into it is checked
                            // next; e.g. sync statuses [0,0,1] sync and remove the first two and
                            // leave one record.
                            QuestionActivity.getQuestions(this.outerListener.activity).remove(i--);
                        }
                        i++;
                    }
                }
            } else {
                // Answer status "1" goes with the first synced record only, because it is reset to
                // "0" after each sync; if nothing is synced it stays "1".
                QuestionActivity.setAnswerStatus(this.outerListener.activity, "1");
                if (QuestionActivity.getQuestions(this.outerListener.activity).size() > 0) {
                    while (i < QuestionActivity.getQuestions(this.outerListener.activity).size()) {
                        if (QuestionActivity.getQuestions(this.outerListener.activity).get(i).getSyncStatus().equals("0")) {
                            String questionId = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getQuestionId();
                            String answer = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getAnswer();
                            String result = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getResult();
                            String syncStatus = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getSyncStatus();
                            String coin = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getCoin();
                            String lifeline = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getLifeline();
                            String timeTaken = QuestionActivity.getQuestions(this.outerListener.activity).get(i).getTimeTaken();
                            String answerStatus = QuestionActivity.getAnswerStatus(this.outerListener.activity);
                            QuestionActivity questionActivity4 = this.outerListener.activity;
                            QuizHelper.syncQuestions(questionId, answer, result, syncStatus, coin, lifeline, timeTaken, answerStatus, questionActivity4, QuestionActivity.getRepository(questionActivity4), QuestionActivity.getQuestions(this.outerListener.activity).get(i).getLevel(), QuestionActivity.getQuestions(this.outerListener.activity).get(i).getCoin(), QuestionActivity.getBinding(this.outerListener.activity).syncView, this.outerListener.activity.getIntent().getExtras().getString("category_id"));
                            QuestionActivity.getQuestions(this.outerListener.activity).remove(i--);
                            QuestionActivity.setAnswerStatus(this.outerListener.activity, "0");
                        }
                        i++;
                    }
                }
            }
            // The dialog is closed on both remaining paths before the game ends or moves on.
            QuestionActivity.getTimeoutDialog(this.outerListener.activity).dismiss();
            // This is the same threshold as above, so a player past maxAdQuestions has their
            // records synced first; then the local store is cleared and the lose screen opens with
            // the que_count and category_id extras passed on.
            if (this.outerListener.activity.answeredSinceAd > this.outerListener.activity.maxAdQuestions) {
                QuestionActivity.getRepository(this.outerListener.activity).clear();
                QuestionActivity questionActivity5 = this.outerListener.activity;
                // The intent carries the given flags, finish() closes this screen, and return
                // keeps nextQuestion from running.
                questionActivity5.startActivity(new Intent(questionActivity5.getApplicationContext(), YouLoseScreenActivity.class).putExtra("que_count", this.outerListener.activity.getIntent().getExtras().getString("que_count")).putExtra("category_id", this.outerListener.activity.getIntent().getExtras().getString("category_id")).setFlags(268468224));
                this.outerListener.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                this.outerListener.activity.finish();
                return;
            }
            // Below the threshold the game continues with the next question.
            QuestionActivity.nextQuestion(this.outerListener.activity);
        }
    }
}
