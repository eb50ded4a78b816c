/*
 * Stream observer that copies a server batch of questions into the local question database for one
 * category, skipping questions already saved there. Each JSON reply passed to onNext is checked
 * for an error flag and its questions array is walked. Unsaved entries are inserted with the
 * current language and user name from SessionPrefs. Stream errors and completion are ignored.
 */
package app.api;

import android.content.Context;

import app.database.QuestionDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

public final class QuestionSaver implements Observer<JSONObject> {
    public final QuestionDatabase questionDatabase;
    public final String categoryId;
    public final Context context;

    public QuestionSaver(QuestionDatabase questionDatabase, String categoryId, Context context) {
        this.questionDatabase = questionDatabase;
        this.categoryId = categoryId;
        this.context = context;
    }

    @Override
    public void onNext(JSONObject object) {
        try {
            // optBoolean returns false when the error key is missing, so a reply without that key
            // is still processed.
            if (!object.optBoolean("error")) {
                // The questions value is read as a string and parsed again; if it is missing,
                // optString gives an empty string, the JSONArray constructor throws, and the catch
                // below runs with nothing saved.
                JSONArray arr_quiz = new JSONArray(object.optString("questions"));
                for (int x = 0; x < arr_quiz.length(); x++) {
                    JSONObject questionData = arr_quiz.optJSONObject(x);

                    // The duplicate check uses both the question id and the category, so the same
                    // id can be saved once in each category.
                    if (questionDatabase.isSavedQuestion(questionData.optString("question_id"), categoryId)) {
                        questionDatabase.close();
                    } else {
                        // "1" is stored as the language when none has been chosen yet
                        if (SessionPrefs.getLanguage(context).length() == 0) {
                            // The question id is passed for both of the first two columns.
                            questionDatabase.insertSavedQuestion(questionData.optString("question_id"), questionData.optString("question_id"), questionData.optString("brief_question"),
                                questionData.optString("option_1"), questionData.optString("option_2"), questionData.optString("option_3"), questionData.optString("option_4"),
                                questionData.optString("correct_answer"), questionData.optString("explanation"), "1", SessionPrefs.getUserName(context), categoryId);
                        } else {
                            questionDatabase.insertSavedQuestion(questionData.optString("question_id"), questionData.optString("question_id"), questionData.optString("brief_question"),
                                questionData.optString("option_1"), questionData.optString("option_2"), questionData.optString("option_3"), questionData.optString("option_4"),
                                questionData.optString("correct_answer"), questionData.optString("explanation"), SessionPrefs.getLanguage(context), SessionPrefs.getUserName(context), categoryId);
                        }

                        questionDatabase.close();
                    }
                }

                if (questionDatabase != null) {
                    questionDatabase.close();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
