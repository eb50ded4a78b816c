package app.quiz.ui;

import com.zentetec.quizgame.activity.InviteActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

// Request that posts the signed-in player's username
public class InviteRequest extends StringRequest {

    // InviteActivity origin
    public final InviteActivity ia;

    public InviteRequest(InviteActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.ia = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map on every call holding only "username", the signed-in player's user id.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("username", SessionPrefs.getUserName(ia.getApplicationContext()));
        return hashMap;
    }
}
