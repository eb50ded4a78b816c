/*
 * Receives the questions fetched for a level. Each question not yet saved for the category is
 * stored in the QuestionDatabase, tagged with the stored language (or "1" when none is set), the
 * user name and the category id. The database is then closed, and 100 ms later LevelLaunchRunnable
 * runs with this listener. When the reply's error flag is true, only its message is shown as a
 * toast.
 */
package app.quiz.ui;

import android.content.Context;
import android.os.Handler;

import com.zentetec.quizgame.activity.LevelActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.database.QuestionDatabase;
import rx.Observer;

public class LevelQuestionsResponseListener implements Observer<JSONObject> {

    public final LevelActivity activity;
    public final QuestionDatabase database;
    public final String categoryId;
    public final Context context;
    public final LevelActivity.LevelAdapter.LevelViewHolder levelHolder;
    public final int position;

    public LevelQuestionsResponseListener(LevelActivity activity, QuestionDatabase database, String categoryId, Context context, LevelActivity.LevelAdapter.LevelViewHolder levelHolder, int position) {
        this.activity = activity;
        this.database = database;
        this.categoryId = categoryId;
        this.context = context;
        this.levelHolder = levelHolder;
        this.position = position;
    }

    @Override
    public void onNext(JSONObject response) {
        try {

            // optBoolean gives false when error is missing, so such replies are handled as
            // success.
            if (!response.optBoolean("error")){

                // The field is read as a string and parsed again, which accepts both a nested
                // array and one encoded inside a string.
                JSONArray jsonArray =new JSONArray(response.optString("questions"));
                for (int i =0;i<jsonArray.length();i++){
                    JSONObject jsonObject =jsonArray.optJSONObject(i);

                    // Checking first means a question repeated in the reply, or already saved, is
                    // inserted only once per category.
                    if (!database.isSavedQuestion(jsonObject.optString("question_id"), categoryId)) {
                        // "1" is used when no language is stored, the same key
                        // LevelItemClickListener counts under.
                        if (SessionPrefs.getLanguage(context).length() == 0) {
                            database.insertSavedQuestion(jsonObject.optString("question_id"), jsonObject.optString("question_id"),
                                    jsonObject.optString("brief_question"), jsonObject.optString("option_1"),
                                    jsonObject.optString("option_2"), jsonObject.optString("option_3"),
                                    jsonObject.optString("option_4"), jsonObject.optString("correct_answer"),
                                    jsonObject.optString("explanation"), "1",
                                    SessionPrefs.getUserName(context), categoryId);
                        } else {
                            database.insertSavedQuestion(jsonObject.optString("question_id"), jsonObject.optString("question_id"),
                                    jsonObject.optString("brief_question"), jsonObject.optString("option_1"),
                                    jsonObject.optString("option_2"), jsonObject.optString("option_3"),
                                    jsonObject.optString("option_4"), jsonObject.optString("correct_answer"),
                                    jsonObject.optString("explanation"), SessionPrefs.getLanguage(context),
                                    SessionPrefs.getUserName(context), categoryId);
                        }
                    }
                    database.close();
                }
                if (database!=null)
                    database.close();

                // new Handler() binds to the calling thread's looper, so onNext must be called on
                // a thread that has one, such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new LevelLaunchRunnable(this), 100);
            }else {
                QuizHelper.showToastBriefly(context,response.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onCompleted() {

    }
}
