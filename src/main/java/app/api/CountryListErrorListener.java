/*
 * Handles a failed country-list request by logging the error only, so the country dialog is not
 * shown and the user sees no message.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CountryListErrorListener implements Response.ErrorListener {
    public final LoginResponseListener parent;

    public CountryListErrorListener(LoginResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        QuizHelper.log("Error @ Country: " + error.toString());
    }
}
