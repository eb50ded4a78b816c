package app.api;

import android.content.Context;
import android.widget.TextView;

import app.database.QuestionDatabase;

import org.json.JSONObject;

import rx.Observer;

/**
 * Answer of a quiz answer sync: once the server takes the answer, its question_offnet row is
 * marked as sent (sync_status "1"). An error or a failed request leaves the row as it was.
 */
public final class ProfileResponseListener implements Observer<JSONObject> {
    public final QuestionDatabase questionDatabase;
    public final String questionId;
    public final Context context;
    public final TextView statusView;

    public ProfileResponseListener(QuestionDatabase questionDatabase, String questionId, Context context, TextView statusView) {
        this.questionDatabase = questionDatabase;
        this.questionId = questionId;
        this.context = context;
        this.statusView = statusView;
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
