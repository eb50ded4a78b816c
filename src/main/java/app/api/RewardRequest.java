package app.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Bet level completion: the stored user and country with the level's name, question set, reward
 * and participation coins.
 */
public final class RewardRequest extends StringRequest {
    public final Context context;
    public final String levelName;
    public final String questionName;
    public final String rewardCoin;
    public final String participateCoin;

    public RewardRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
            Context context, String levelName, String questionName, String rewardCoin, String participateCoin) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.levelName = levelName;
        this.questionName = questionName;
        this.rewardCoin = rewardCoin;
        this.participateCoin = participateCoin;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SessionPrefs.getUserName(context));
        params.put("user_country", SessionPrefs.getCountry(context));
        params.put("level_name", levelName);
        params.put("question_name", questionName);
        params.put("reward_coin", rewardCoin);
        params.put("participate_coin", participateCoin);
        return params;
    }
}
