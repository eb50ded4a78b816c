/*
 * Dialog button handler that leaves a bet quiz, reaching the quiz activity through
 * holder.explanationDialog.activity. Before leaving, it sends each pending result whose sync
 * status is "0" through QuizHelper.syncBetQuestions. It then deletes the activity's database file
 * and opens QuizBetLevelActivity in a fresh task.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

public class BetQuestionExitListener implements DialogInterface.OnClickListener {
    public final KeyQuitListener holder;

    public BetQuestionExitListener(KeyQuitListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (this.holder.explanationDialog.activity.pendingResults.size() > 0) {
            for (int a = 0; a < this.holder.explanationDialog.activity.pendingResults.size(); a++) {
                // Only results still marked "0" are sent. Before each send, offnet sync status "1"
                // is written for the question at currentIndex. The call passes the pending
                // result's answer, id, status, coin, time, user id and question name, plus the
                // stored email and a final "0".
                if (this.holder.explanationDialog.activity.pendingResults.get(a).getSyncStatus().equals("0")) {
                    this.holder.explanationDialog.activity.dbHelper.updateOffnetSyncStatus("1", this.holder.explanationDialog.activity.questionList.get(this.holder.explanationDialog.activity.currentIndex).getQuestionId());
                    QuizHelper.syncBetQuestions(this.holder.explanationDialog.activity.pendingResults.get(a).getAnswerStatus(), this.holder.explanationDialog.activity.pendingResults.get(a).getQuestionId(), this.holder.explanationDialog.activity.pendingResults.get(a).getSyncStatus(), this.holder.explanationDialog.activity.pendingResults.get(a).getCoin(), this.holder.explanationDialog.activity.pendingResults.get(a).getTime(), this.holder.explanationDialog.activity.pendingResults.get(a).getUserId(), SessionPrefs.getEmail(this.holder.explanationDialog.activity), this.holder.explanationDialog.activity, this.holder.explanationDialog.activity.dbHelper, this.holder.explanationDialog.activity.pendingResults.get(a).getQueName(), "0");
                }
            }
        }
        // The database file is deleted only after the loop has made its sync calls.
        this.holder.explanationDialog.activity.dbHelper.deleteDatabaseFile(this.holder.explanationDialog.activity);
        // NEW_TASK with CLEAR_TASK starts the level list as the root of a new task and removes the
        // activities that were on it.
        this.holder.explanationDialog.activity.startActivity(new Intent(this.holder.explanationDialog.activity.getApplicationContext(), QuizBetLevelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.holder.explanationDialog.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        this.holder.explanationDialog.activity.finish();
    }
}
