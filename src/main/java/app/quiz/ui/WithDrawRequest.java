/*
 * A Volley string request carrying a withdrawal: the amount, charge, request, bank ID and PayPal
 * ID are fixed at construction, and getParams sends them with the user ID and admin percent.
 */
package app.quiz.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

public class WithDrawRequest extends StringRequest {
    public final WithDrawActivity activity;
    public final String amount, charge, request, bankId, paypalId;
    public WithDrawRequest(WithDrawActivity activity, int requestType, String requestUrl, Response.Listener<String> onSuccess, Response.ErrorListener onError, String amount, String charge, String request, String bankId, String paypalId) {
        super(requestType, requestUrl, onSuccess, onError);
        this.activity = activity;
        this.amount = amount; this.charge = charge; this.request = request; this.bankId = bankId; this.paypalId = paypalId;
    }

    /**
     * user_id and admin_percent are read when Volley asks for the parameters, not when the request
     * was built, so they reflect the activity's state at send time.
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> map = new HashMap<>();
        map.put("user_id", SessionPrefs.getUserName(activity.getApplicationContext()));
        map.put("withdraw_amount", amount);
        map.put("admin_charge", charge);
        map.put("withdraw_request", request);
        map.put("bank_id", bankId);
        map.put("admin_percent", WithDrawActivity.getAdminPercent(activity));
        map.put("paypal_id", paypalId);
        return map;
    }
}
