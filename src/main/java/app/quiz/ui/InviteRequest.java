package app.quiz.ui;

import com.zentetec.quizgame.activity.InviteActivity;

import d.b.b.a.m;
import d.b.b.s.a_2;
import d.b.b.s.b_2;

import java.util.HashMap;
import java.util.Map;

// Request that posts a fixed username parameter
public class InviteRequest extends m {

    // InviteActivity origin
    public final InviteActivity ia;

    public InviteRequest(InviteActivity activity, int method, String url, b_2 responseListener, a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.ia = activity;
    }

    @Override
    public Map<String, String> m() {
        // A new map on every call holding only "username" set to "5"; the activity is never read.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("username", "5");
        return hashMap;
    }
}
