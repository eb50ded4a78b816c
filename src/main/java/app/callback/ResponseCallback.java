package app.callback;

import org.json.JSONObject;

/**
 * Receives the answer to a RequestSender call, with the method label the call was sent under.
 */
public interface ResponseCallback {
    void onSuccess(String method, JSONObject response);

    void onError(String method, Throwable throwable);
}
