/*
 * Handles the withdraw details response, told apart by whether its text contains "[". An array
 * response starts the history load and fills the screen. Its first object gives status and saved
 * payment details, and its second gives the balance text and admin charge. A saved profile then
 * chooses the Paytm or PayPal layout by country; otherwise the bank card form is shown. Any other
 * response is read as one object with only the balance text, plus the no-history message and a
 * payment layout by country.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.SessionPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class WithdrawHistoryListener implements Response.Listener<String> {

    private final WithDrawActivity activity;

    public WithdrawHistoryListener(WithDrawActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {
        // The check is on the raw text: any response containing "[" anywhere goes to array
        // parsing, and a JSONException there skips every remaining step.
        if (response.contains("[")) {
            JSONArray jsonArray;
            try {
                // The progress view is shown before parsing, while the history loads; the history
                // callback hides it.
                WithDrawActivity.getHistoryProgress(activity).setVisibility(View.VISIBLE);
                // The history load starts before parsing, so it runs even if this response then
                // fails to parse.
                WithDrawActivity.loadWithdrawHistory(activity);
                jsonArray = new JSONArray(response);
                // Index 0 holds status and payment fields; index 1 holds the balance text and
                // admin charge.
                WithDrawActivity.setStatus(activity,jsonArray.optJSONObject(0).optString("status")) ;
                WithDrawActivity.getCurrentBalance(activity).setText(jsonArray.optJSONObject(1).optString("text"));
                WithDrawActivity.setAdminCharge(activity, jsonArray.optJSONObject(1).optString("admin_charge")) ;
                if (WithDrawActivity.hasSavedProfile(activity)) {
                    activity.bankCardLayout.setVisibility(View.GONE);
                    try {
                        // India gets the Paytm layout, any other country the PayPal layout.
                        if (SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india")) {
                            activity.paypalLayout.setVisibility(View.GONE);
                            activity.paytmLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.paytmLayout.setVisibility(View.GONE);
                            activity.paypalLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    if (SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india")) {
                        // The Paytm layout is shown and its input filled only when paytmno is not
                        // the text "null"; PayPal always takes paypal_id.
                        if (!jsonArray.optJSONObject(0).optString("paytmno").equals("null")) {
                            activity.paytmLayout .setVisibility(View.VISIBLE);
                        }
                        if (!jsonArray.optJSONObject(0).optString("paytmno").equals("null")) {
                            WithDrawActivity.getPaytmInput(activity).setText(jsonArray.optJSONObject(0).optString("paytmno"));
                        }
                    } else {
                        WithDrawActivity.getPaypalInput(activity).setText(jsonArray.optJSONObject(0).optString("paypal_id"));
                    }
                    // lastPin and lastCountry come from the first object; lastCountry takes the
                    // "flag" field and is stored only in this branch.
                    activity.lastPin = jsonArray.optJSONObject(0).optString("bankdetails_id");
                    activity.lastCountry =jsonArray.optJSONObject(0).optString("flag") ;
                } else {
                    // Without a saved profile, the bank card form is shown and both wallet layouts
                    // are hidden, and the fields are reset before one is prefilled.
                    activity.bankCardLayout .setVisibility(View.VISIBLE);
                    activity.paytmLayout .setVisibility(View.GONE);
                    activity.paypalLayout .setVisibility(View.GONE);
                    WithDrawActivity.resetFields(activity);
                    if (SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india")) {
                        // In India, a "bank" flag prefills the account number and any other flag
                        // the Paytm number; elsewhere, the PayPal id fills both inputs.
                        if (jsonArray.optJSONObject(0).optString("flag").equals("bank")) {

                            WithDrawActivity.setPaymentInput(activity, jsonArray.optJSONObject(0).optString("accountno"));
                        } else {
                            WithDrawActivity.setPaymentInput(activity, jsonArray.optJSONObject(0).optString("paytmno"));
                        }
                    } else {
                        WithDrawActivity.setPaymentInput(activity, jsonArray.optJSONObject(0).optString("paypal_id"));
                        WithDrawActivity.getPaypalInput(activity).setText(jsonArray.optJSONObject(0).optString("paypal_id"));
                    }
                    activity.lastPin = jsonArray.optJSONObject(0).optString("bankdetails_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            JSONObject jsonObject;
            // Non-array branch: it hides the bank form and every progress view and shows the
            // no-history text, since no history load is started here.
            activity.bankCardLayout.setVisibility(View.GONE);
            WithDrawActivity.getHistoryProgress(activity).setVisibility(View.GONE);
            WithDrawActivity.getLoadingView(activity).setVisibility(View.GONE);
            WithDrawActivity.getNoHistoryText(activity).setVisibility(View.VISIBLE);
            WithDrawActivity.getNoHistoryText(activity).setText(activity.getResources().getString(R.string.no_history_found));
            try {
                if (SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india")) {
                    activity.paypalLayout.setVisibility(View.GONE);
                    activity.paytmLayout .setVisibility(View.VISIBLE);
                } else {
                    activity.paypalLayout .setVisibility(View.VISIBLE);
                    activity.paytmLayout.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // Only the balance text is read; a body that is not a JSON object leaves the
                // balance unchanged.
                jsonObject = new JSONObject(response);
                WithDrawActivity.getCurrentBalance(activity).setText(jsonObject.optString("text"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
