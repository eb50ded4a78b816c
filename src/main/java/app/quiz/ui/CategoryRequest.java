package app.quiz.ui;

import com.zentetec.quizgame.activity.CategoryActivity;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Category request that supplies the user's id, country, device id and language.
 */
public class CategoryRequest extends StringRequest {
    public final CategoryActivity activity;

    /**
     * Creates a request bound to a category activity.
     *
     * @param activity owning screen
     * @param method request method value
     * @param url request URL
     * @param listener response callback
     * @param errorListener error callback
     */
    public CategoryRequest(CategoryActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call from stored preferences, read with the application
        // context.
        Map<String, String> hashMap = new HashMap<>();
        // user_id is filled from getUserName.
        hashMap.put("user_id", SessionPrefs.getUserName(activity.getApplicationContext()));
        hashMap.put("user_country", SessionPrefs.getCountry(activity.getApplicationContext()));
        // device_id is filled from getFcmToken.
        hashMap.put("device_id", SessionPrefs.getFcmToken(activity.getApplicationContext()));
        hashMap.put("language_id", SessionPrefs.getLanguage(activity.getApplicationContext()));
        return hashMap;
    }
}
