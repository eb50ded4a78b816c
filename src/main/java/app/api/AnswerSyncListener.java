package app.api;

import app.database.QuestionDatabase;

import org.json.JSONObject;

import rx.Observer;

/**
 * Answer of an answer sync (bet, and the quiz through QuizAnswerSyncListener): once the server
 * takes the answer, its question_offnet row is marked as sent (sync_status "1"). An error or a
 * failed request leaves the row as it was.
 */
public class AnswerSyncListener implements Observer<JSONObject> {
    public final QuestionDatabase questionDatabase;
    public final String questionId;

    public AnswerSyncListener(QuestionDatabase questionDatabase, String questionId) {
        this.questionDatabase = questionDatabase;
        this.questionId = questionId;
    }

    @Override
    public void onNext(JSONObject object) {
        if (!object.optBoolean("error")) {
            questionDatabase.updateOffnetSyncStatus("1", questionId);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
