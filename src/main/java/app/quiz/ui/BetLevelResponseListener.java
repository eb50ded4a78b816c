/*
 * Parses the bet-level JSON reply. When Success is 1, each entry of the bet_level array becomes a
 * LevelItem appended to the activity's shared bet-level list, and a BetLevelAdapter over that list
 * is set on the recycler view. Otherwise the server's message is shown in the text view and as a
 * brief toast. A parse failure is only printed.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.BetLevelAdapter;
import app.api.QuizHelper;
import app.model.LevelItem;
import com.android.volley.Response;

public class BetLevelResponseListener implements Response.Listener<String> {

    public final QuizBetLevelActivity activity;

    public BetLevelResponseListener(QuizBetLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            // optInt gives 0 when Success is missing or not numeric, so such replies take the
            // message branch.
            if (jsonObject.optInt("Success")==1){
                activity.binding.setLoading(true);

                // The field is read as a string and parsed again, which accepts both a nested
                // array and an array encoded inside a string.
                JSONArray jsonArray = new JSONArray(jsonObject.optString("bet_level"));
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject optJsonObject = jsonArray.optJSONObject(i);
                    // Items are appended rather than replaced, so the list keeps anything it
                    // already held; all eight fields stay as strings.
                    QuizBetLevelActivity.getBetLevels(activity).add(new LevelItem(optJsonObject.optString("level_name"),optJsonObject.optString("question_name"),optJsonObject.optString("participate_coin"),optJsonObject.optString("reward_coin"),optJsonObject.optString("seconds"),optJsonObject.optString("ads_count"),optJsonObject.optString("break_time"),optJsonObject.optString("question_count")));

                }
                // With an empty list no adapter is set and the recycler view is left as it was.
                if (QuizBetLevelActivity.getBetLevels(activity).size()>0) {
                    BetLevelAdapter betLevelAdapter=new BetLevelAdapter(activity, QuizBetLevelActivity.getBetLevels(activity));
                    activity.binding.recyclerView.setAdapter(betLevelAdapter);
                }

            }else{
                activity.binding.messageText.setText(jsonObject.optString("message"));
                QuizHelper.showToastBriefly(activity,jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
