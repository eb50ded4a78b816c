package app.api;

import android.content.Context;
import android.widget.TextView;

import app.database.QuestionDatabase;

/**
 * Answer of a quiz answer sync: as for a bet answer (AnswerSyncListener), once the server takes
 * the answer its question_offnet row is marked as sent; the quiz also hands in its screen's context
 * and status view.
 */
public final class QuizAnswerSyncListener extends AnswerSyncListener {
    public final Context context;
    public final TextView statusView;

    public QuizAnswerSyncListener(QuestionDatabase questionDatabase, String questionId, Context context, TextView statusView) {
        super(questionDatabase, questionId);
        this.context = context;
        this.statusView = statusView;
    }
}
