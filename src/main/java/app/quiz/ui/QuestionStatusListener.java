/*
 * Receives one status reply as an rx Observer and, through QuestionActivity's static helpers,
 * sends the quiz screen down one of three paths. Only onNext and onError act; onCompleted does
 * nothing.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observer;

/**
 * Answer of maintenance_api_que.php: flag "ok" loads the level's questions; any other flag shows
 * the maintenance dialog with the server's time and message. No answer shows the no-internet
 * dialog, whose retry starts over.
 */
public class QuestionStatusListener implements Observer<JSONArray> {
    public final QuestionActivity activity;

    public QuestionStatusListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(JSONArray jsonArray) {
        // Only the first element is read. optString returns an empty string for a missing
        // flag_text, which counts as not ok.
        JSONObject jsonObject = jsonArray.optJSONObject(0);
        if (jsonObject.optString("flag_text").equals("ok")) {
            QuestionActivity.loadQuestions(activity);
        } else {
            // The loading indicator is dismissed before either dialog opens, so it is not left
            // over the dialog.
            QuestionActivity.dismissLoading(activity);
            QuestionActivity.showMaintenanceDialog(activity, jsonObject.optString("time"), jsonObject.optString("message"));
        }
    }

    @Override
    public void onError(Throwable e) {
        QuestionActivity.dismissLoading(activity);
        QuestionActivity.showNoInternet(activity, "main");
    }

    @Override
    public void onCompleted() {
    }
}
