/*
 * Volley string request for level data that sends user_id, the category_id extra and
 * SessionPrefs.getFcmToken as device_id as form parameters; the method, URL and listeners come
 * from the caller.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LevelActivity;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class LevelRequest extends StringRequest {
    public final LevelActivity levelActivity;

    public LevelRequest(LevelActivity levelActivity2, int i, String str, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(i, str, responseListener, errorListener);
        this.levelActivity = levelActivity2;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads getParams when it builds the body, so the values are those current at send
        // time.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SessionPrefs.getUserName(this.levelActivity.getApplicationContext()));
        hashMap.put("category_id", this.levelActivity.getIntent().getExtras().getString("category_id"));
        hashMap.put("device_id", SessionPrefs.getFcmToken(this.levelActivity.getApplicationContext()));
        return hashMap;
    }
}
