package app.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import app.callback.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends a form POST and hands the answer, parsed as a JSON object, to the callback's onSuccess;
 * a network error or a body that is not a JSON object goes to onError. Both run on the main
 * thread, with the method label given to sendRequest.
 */
public class RequestSender {
    public final ResponseCallback callback;
    public final RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    public RequestSender(ResponseCallback callback) {
        this.callback = callback;
        queue.start();
    }

    public void sendRequest(final String method, String url, final Map<String, String> params) {
        queue.add(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    callback.onSuccess(method, new JSONObject(response));
                } catch (JSONException e) {
                    callback.onError(method, e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(method, error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }
}
