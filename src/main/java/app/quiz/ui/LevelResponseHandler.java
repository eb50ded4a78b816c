/*
 * Handles the server's reply for a chosen level. It dismisses the progress indicator and, if the
 * screen is still open and the reply succeeded, stores the lifeline, rupee and coin balances in
 * SessionPrefs. It then starts QuestionActivity with the selected sublevel's settings as extras
 * and finishes the level screen. The sublevel is read from the activity's list at selectedIndex,
 * so that index must be valid when the reply arrives. Both country branches send the same extras
 * except Money.
 */
package app.quiz.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.quizgame.activity.LevelActivity;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.callback.ResponseCallback;

import org.json.JSONObject;

/**
 * Stores the returned wallet values and opens the question screen for the selected level.
 */
public class LevelResponseHandler implements ResponseCallback {
    public final LevelActivity activity;

    /**
     * Creates a callback bound to a level activity.
     *
     * @param activity owning screen
     */
    public LevelResponseHandler(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String method, JSONObject response) {
        // Dismissal is wrapped so that a null progress object only prints a trace and the reply is
        // still handled.
        try {
            LevelActivity.dismissProgressFrom(activity);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }

        // A reply that arrives after the level screen began finishing is dropped, so no question
        // screen is started from a closing activity.
        if (!activity.isFinishing()) {
            // optInt also returns 0 for a missing Success field, so such replies count as failures
            // and only the server message is toasted.
            if (response.optInt("Success") == 0) {
                QuizHelper.showToastBriefly(activity, response.optString("message"));
            } else {
                // Balances are written before the question screen is started, in the order
                // lifeline, rupees, coins, as the raw strings from the reply.
                SessionPrefs.setQueLifeLine(activity, response.optString("user_storelifeline"));
                SessionPrefs.setRupee(activity, response.optString("user_rs"));
                SessionPrefs.setCoin(activity, response.optString("user_coin"));
                // The stored country is compared case-insensitively, so "India" and "INDIA" both
                // select the rupee amount for Money; any other country uses the dollar amount.
                if (SessionPrefs.getCountry(activity).equalsIgnoreCase("india")) {
                    Intent startIntent = new Intent(activity, QuestionActivity.class);
                    startIntent.putExtra("Id", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getSublevelId());
                    startIntent.putExtra("level_name", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getLevelName());
                    // Nextbtn is the level name with the "LEVEL " prefix removed, e.g. "LEVEL 3"
                    // becomes "3"; a name without that prefix passes through unchanged.
                    startIntent.putExtra("Nextbtn", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getLevelName().replace("LEVEL ", ""));
                    startIntent.putExtra("lifeLine", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getLifeline());
                    startIntent.putExtra("Money", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getEarnRs());
                    // Counts are joined to an empty string, so these extras are String values;
                    // size and que_count both carry the question count.
                    startIntent.putExtra("size", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getQuestionCount());
                    startIntent.putExtra("ads_count", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getAdsCount());
                    startIntent.putExtra("que_count", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getQuestionCount());
                    startIntent.putExtra("break_count", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getBreakCount());
                    startIntent.putExtra("break_status", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getBreakStatus());
                    // category_id is forwarded from this screen's own launch extras, so the level
                    // screen must have been started with a bundle.
                    startIntent.putExtra("category_id", activity.getIntent().getExtras().getString("category_id"));
                    startIntent.putExtra("seconds", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getSeconds());
                    // participateCoin and the running total come from the activity's fields, and
                    // the total is sent as a string.
                    startIntent.putExtra("participateCoin", activity.participateCoin);
                    startIntent.putExtra("question_name", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getQuestionName());
                    startIntent.putExtra("total_coin", "" + activity.totalAmount);
                    startIntent.putExtra("win_coin", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getWinCoin());
                    // The question screen is started first and the level screen is finished after,
                    // so the level list is not left behind it on the back stack.
                    LevelActivity.getContext(activity).startActivity(startIntent);
                    ((Activity) LevelActivity.getContext(activity)).finish();
                } else {
                    Intent startIntent = new Intent(LevelActivity.getContext(activity), QuestionActivity.class);
                    startIntent.putExtra("Id", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getSublevelId());
                    startIntent.putExtra("level_name", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getLevelName());
                    startIntent.putExtra("Nextbtn", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getLevelName().replace("LEVEL ", ""));
                    startIntent.putExtra("lifeLine", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getLifeline());
                    // Outside India, the Money extra carries the sublevel's dollar earnings
                    // instead of the rupee value.
                    startIntent.putExtra("Money", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getEarnDollar());
                    startIntent.putExtra("size", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getQuestionCount());
                    startIntent.putExtra("ads_count", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getAdsCount());
                    startIntent.putExtra("break_count", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getBreakCount());
                    startIntent.putExtra("que_count", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getQuestionCount());
                    startIntent.putExtra("break_status", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getBreakStatus());
                    startIntent.putExtra("category_id", activity.getIntent().getExtras().getString("category_id"));
                    startIntent.putExtra("seconds", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getSeconds());
                    startIntent.putExtra("participateCoin", activity.participateCoin);
                    startIntent.putExtra("question_name", LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getQuestionName());
                    startIntent.putExtra("total_coin", "" + activity.totalAmount);
                    startIntent.putExtra("win_coin", "" + LevelActivity.getSubLevels(activity).get(activity.selectedIndex).getWinCoin());
                    LevelActivity.getContext(activity).startActivity(startIntent);
                    ((Activity) LevelActivity.getContext(activity)).finish();
                }
            }
        }
    }

    /**
     * This callback does nothing on error, so no message is shown and no navigation starts from
     * it.
     */
    @Override
    public void onError(String method, Throwable throwable) {
    }
}
