/*
 * Receives the bet question response. onNext closes the confirmation dialog. When Success is 1, it
 * records the result code, copies the returned coin, rupee, spin and lifeline values into
 * SessionPrefs and saves each returned question in the adapter's QuestionDatabase; otherwise it
 * shows the server message. onCompleted then clears the loading flag and, if resultCode is
 * nonzero, opens BetQuestionActivity for the level and finishes the list screen. onError instead
 * restores the dialog buttons and clears the flag.
 */
package app.adapters;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observer;

public class BetQuestionResponseCallback implements Observer<JSONObject> {
    public final BetLevelAdapter adapter;
    public final int position;
    public final TextView yesView;
    public final ProgressBar progressBar;
    public final TextView noView;
    public final Dialog dialog;

    public BetQuestionResponseCallback(BetLevelAdapter adapter, int position, TextView yesView, ProgressBar progressBar, TextView noView, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.yesView = yesView;
        this.progressBar = progressBar;
        this.noView = noView;
        this.dialog = dialog;
    }

    @Override
    public void onNext(JSONObject response) {
        try {
            // The dialog closes before the response is checked, on success and failure alike.
            dialog.dismiss();
            // A missing Success key reads as 0 through optInt and only shows the server message.
            // resultCode is then left unchanged, so onCompleted launches only if an earlier response
            // succeeded.
            if (response.optInt("Success") == 1) {
                BetLevelAdapter.setResultCode(this.adapter, response.optInt("Success"));
                SessionPrefs.setCoin(BetLevelAdapter.getContext(this.adapter), response.optString("user_coin"));
                SessionPrefs.setRupee(BetLevelAdapter.getContext(this.adapter), response.optString("user_rs"));
                SessionPrefs.setSpin(BetLevelAdapter.getContext(this.adapter), response.optString("user_spin"));
                SessionPrefs.setQueLifeLine(BetLevelAdapter.getContext(this.adapter), response.optString("user_storelifeline"));
                int a;
                // The questions value arrives as a string holding a JSON array. If it is absent,
                // optString gives an empty string and the JSONArray constructor throws
                // JSONException, which the catch below only prints. The result code and balances
                // set above stay, so onCompleted still opens the question screen.
                JSONArray questionArray = new JSONArray(response.optString("questions"));
                for (a = 0; a < questionArray.length(); a++) {
                    JSONObject questionObject = questionArray.optJSONObject(a);
                    // With no stored language, the question is saved under language id "1",
                    // matching the default sent by loadBetQuestions; otherwise it is saved under
                    // the stored id. question_id fills both of the first two arguments, and the
                    // stored user name is the last.
                    if (SessionPrefs.getLanguage(BetLevelAdapter.getContext(this.adapter)).length() == 0) {
                        BetLevelAdapter.getHelper(this.adapter).insertBetQuestion(questionObject.optString("question_id"), questionObject.optString("question_id"), questionObject.optString("brief_question"), questionObject.optString("option_answer1"), questionObject.optString("option_answer2"), questionObject.optString("option_answer3"), questionObject.optString("option_answer4"), questionObject.optString("correct_answer"), questionObject.optString("explanation"), "1", SessionPrefs.getUserName(BetLevelAdapter.getContext(this.adapter)));
                    } else {
                        BetLevelAdapter.getHelper(this.adapter).insertBetQuestion(questionObject.optString("question_id"), questionObject.optString("question_id"), questionObject.optString("brief_question"), questionObject.optString("option_answer1"), questionObject.optString("option_answer2"), questionObject.optString("option_answer3"), questionObject.optString("option_answer4"), questionObject.optString("correct_answer"), questionObject.optString("explanation"), SessionPrefs.getLanguage(BetLevelAdapter.getContext(this.adapter)), SessionPrefs.getUserName(BetLevelAdapter.getContext(this.adapter)));
                    }
                }
            } else {
                QuizHelper.showToastBriefly(BetLevelAdapter.getContext(this.adapter), response.optString("message"));
            }
        } catch (JSONException e) {
            // Parse failures end here without rethrowing, so the Observable still goes on to
            // onCompleted.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final Throwable e) {
        // RxJava delivers either onError or onCompleted, not both, so after a failure no activity
        // is started. The buttons and progress bar return to their state before Yes was tapped,
        // and row clicks are allowed again.
        yesView.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        yesView.setVisibility(View.VISIBLE);
        noView.setVisibility(View.VISIBLE);
        BetLevelAdapter.setLoading(this.adapter, false);
    }

    @Override
    public void onCompleted() {
        // The flag is cleared before the check, so a refused bet also frees the rows.
        BetLevelAdapter.setLoading(this.adapter, false);
        // Example: a response with Success 1 set this to 1 in onNext, so the intent is sent. With
        // Success 0 it stays at its starting 0, and only the toast from onNext is seen.
        if (BetLevelAdapter.getResultCode(this.adapter) != 0) {
            // The extras describe the level at position, read from the adapter's list; type is
            // always the string "rs".
            Intent intent = new Intent(BetLevelAdapter.getContext(this.adapter), BetQuestionActivity.class);
            intent.putExtra("level_name", BetLevelAdapter.getLevels(this.adapter).get(this.position).getLevelName());
            intent.putExtra("que_name", BetLevelAdapter.getLevels(this.adapter).get(this.position).getQuestionName());
            intent.putExtra("ad_count", BetLevelAdapter.getLevels(this.adapter).get(this.position).getAdCount());
            intent.putExtra("break_time", BetLevelAdapter.getLevels(this.adapter).get(this.position).getBreakTime());
            intent.putExtra("total_que", BetLevelAdapter.getLevels(this.adapter).get(this.position).getTotalQuestions());
            intent.putExtra("timer_sec", BetLevelAdapter.getLevels(this.adapter).get(this.position).getTimerSeconds());
            intent.putExtra("win_Money", BetLevelAdapter.getLevels(this.adapter).get(this.position).getWinMoney());
            intent.putExtra("participate_coin", BetLevelAdapter.getLevels(this.adapter).get(this.position).getParticipateCoin());
            intent.putExtra("type", "rs");
            ActivityOptions options = ActivityOptions.
                    makeCustomAnimation(BetLevelAdapter.getContext(this.adapter), R.anim.from_middle,
                            R.anim.to_middle);
            // The context is the list activity passed to the adapter's constructor, so it can be
            // cast to Activity and finished after the new screen starts with the from_middle and
            // to_middle animations.
            BetLevelAdapter.getContext(this.adapter).startActivity(intent, options.toBundle());
            ((Activity) BetLevelAdapter.getContext(this.adapter)).finish();
        }
    }
}
