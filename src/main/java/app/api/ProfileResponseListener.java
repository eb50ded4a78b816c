package app.api;

import android.content.Context;
import android.widget.TextView;

import app.database.QuestionDatabase;

import org.json.JSONObject;

import rx.Observer;

/**
 * Answer of sync_questions_new.php for one answered question: once the server has taken it, the
 * question's question_offnet row is marked sent (sync_status "1"), so the sync loops pass it by.
 * An error answer or no answer leaves the row to be sent again.
 */
public final class ProfileResponseListener implements Observer<JSONObject> {
    public final QuestionDatabase questionDatabase;
    public final String questionId;
    public final Context context;
    public final TextView textView;

    public ProfileResponseListener(QuestionDatabase questionDatabase, String questionId, Context context, TextView textView) {
        this.questionDatabase = questionDatabase;
        this.questionId = questionId;
        this.context = context;
        this.textView = textView;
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
