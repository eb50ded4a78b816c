/*
 * Handles the submit tap in the bet-question dialog. It plays a bubble animation on the answer
 * view, then sends each locally stored result for the signed-in user through
 * QuizHelper.syncBetQuestions, marking the row's sync status "1" just before. After 460 ms it runs
 * BetQuestionExitTask, which uses this listener's activity and dialog fields to close the session.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

public class BetQuestionSubmitClickListener implements View.OnClickListener {

    public final BetQuestionActivity activity;
    public final TextView answerView;
    public final Dialog dialog;

    public BetQuestionSubmitClickListener(BetQuestionActivity activity, TextView answerView, Dialog dialog) {
        this.activity = activity;
        this.answerView = answerView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        Animation blink = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        answerView.startAnimation(blink);

        // The rows are kept in the activity's pendingResults field and read by index below.
        activity.pendingResults = activity.dbHelper.getOffnetQuestions(SessionPrefs.getUserName(activity.getApplicationContext()));
        for (int i = 0; i < activity.pendingResults.size(); i++) {
            activity.dbHelper.updateOffnetSyncStatus("1", activity.pendingResults.get(i).getQuestionId());
            String explanation = activity.pendingResults.get(i).getExplanation();
            String questionId = activity.pendingResults.get(i).getQuestionId();
            String questionText = activity.pendingResults.get(i).getBriefQuestion();
            String option1 = activity.pendingResults.get(i).getOption1();
            String option2 = activity.pendingResults.get(i).getOption2();
            String option3 = activity.pendingResults.get(i).getOption3();
            String option4 = activity.pendingResults.get(i).getOption4();
            // The email comes from session preferences rather than the row, and the last argument
            // is always "0".
            QuizHelper.syncBetQuestions(activity.pendingResults.get(i).getAnswerStatus(), questionId, activity.pendingResults.get(i).getSyncStatus(), activity.pendingResults.get(i).getCoin(), activity.pendingResults.get(i).getTime(), activity.pendingResults.get(i).getUserId(), SessionPrefs.getEmail(activity), activity, activity.dbHelper, activity.pendingResults.get(i).getQueName(), "0");
            // Removing the row and stepping i back keeps the index on the next row, so the loop
            // empties the list. With three rows, i returns to 0 after each pass and the head is
            // removed until the size is 0.
            activity.pendingResults.remove(i--);
        }
        Handler handler = new Handler();
        // For 460 ms the dialog and activity stay up while the bubble animation plays.
        handler.postDelayed(new BetQuestionExitTask(this), 460);
    }
}
