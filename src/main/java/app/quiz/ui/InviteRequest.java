package app.quiz.ui;

import com.zentetec.quizgame.activity.InviteActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

// Request that posts a fixed username parameter
public class InviteRequest extends StringRequest {

    // InviteActivity origin
    public final InviteActivity ia;

    public InviteRequest(InviteActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.ia = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on every call holding only "username" set to "5"; the activity is never read.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("username", "5");
        return hashMap;
    }
}
