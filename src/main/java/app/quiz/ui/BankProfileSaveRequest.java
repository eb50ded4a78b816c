/*
 * Volley string request that builds its form parameters when Volley asks for them, choosing the
 * set by the payment label fixed at construction. Name and country come from SessionPrefs in every
 * case, and email is added for Bank and Paytm. Paytm and PayPal also read their id from
 * WithDrawActivity's input fields at that moment. Method, URL and both listeners go unchanged to
 * StringRequest.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.SessionPrefs;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

// Withdraw request whose parameters depend on the payment method
public class BankProfileSaveRequest extends StringRequest {

    // WithDrawActivity origin
    public final WithDrawActivity wa;

    // Payment method label (Bank/Paytm/PayPal)
    public final String paymentType;

    /**
     * The activity and label are kept only for getParams; the other arguments go straight to
     * StringRequest.
     */
    public BankProfileSaveRequest(WithDrawActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String paymentType) {
        super(method, url, responseListener, errorListener);
        this.wa = activity;
        this.paymentType = paymentType;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built per call, so every getParams reads the current session and input
        // values.
        Map<String, String> hashMap = new HashMap<>();
        // paymentType must not be null; a switch on a null String throws NullPointerException.
        switch (paymentType) {
            case "Bank":
                hashMap.put("username", SessionPrefs.getUserName(wa.getApplicationContext()));
                hashMap.put("txtemail", SessionPrefs.getEmail(wa.getApplicationContext()));
                hashMap.put("user_country", SessionPrefs.getCountry(wa.getApplicationContext()));
                // Bank sends the literal text "null" for these account fields; none of them is
                // read from input.
                hashMap.put("user_accountname", "null");
                hashMap.put("user_accountno", "null");
                hashMap.put("user_bank_name", "null");
                hashMap.put("contactname", "null");
                hashMap.put("moblieno", "null");
                hashMap.put("bank_ifse_code", "null");
                break;
            case "Paytm":
                hashMap.put("username", SessionPrefs.getUserName(wa.getApplicationContext()));
                hashMap.put("txtemail", SessionPrefs.getEmail(wa.getApplicationContext()));
                hashMap.put("user_country", SessionPrefs.getCountry(wa.getApplicationContext()));
                // The input is read and trimmed when the map is built, not when the request is
                // created.
                hashMap.put("userpaytm", WithDrawActivity.getPaytmInput(wa).getText().toString().trim());
                break;
            // Any label other than "Bank" or "Paytm" is sent as PayPal, and this branch sends no
            // email.
            default:
                // For example, "PayPal", "paypal" or an empty label all land here, because only
                // the exact texts "Bank" and "Paytm" match the cases above.
                hashMap.put("username", SessionPrefs.getUserName(wa.getApplicationContext()));
                hashMap.put("user_country", SessionPrefs.getCountry(wa.getApplicationContext()));
                hashMap.put("userpaypalid", WithDrawActivity.getPaypalIdInput(wa).getText().toString().trim());
                break;
        }
        return hashMap;
    }
}
