package app.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Sub-level win request: the stored user with the seven values QuizHelper.fetchSublevelWin hands
 * on. The first names the level won and goes as sublevel_id, which the server credits; the others
 * go under the name of the parameter they came in as.
 */
public final class SublevelRequest extends StringRequest {
    public final Context context;
    public final String[] values;

    public SublevelRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
            Context context, String sublevelCoin, String pCoin, String questionLineall, String question_matchall,
            String appvertion, String couser, String cateid) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.values = new String[]{sublevelCoin, pCoin, questionLineall, question_matchall, appvertion, couser, cateid};
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SessionPrefs.getUserName(context));
        String[] names = {"sublevel_id", "pCoin", "questionLineall", "question_matchall", "appvertion", "couser", "cateid"};
        for (int i = 0; i < names.length; i++) {
            params.put(names[i], values[i]);
        }
        return params;
    }
}
