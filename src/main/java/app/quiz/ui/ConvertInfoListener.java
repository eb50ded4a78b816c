/*
 * Rx observer that fills the convert screen's rate panel from the first object of a JSON array. It
 * stores the coin and money rates on the activity and shows the claim rule, the coin total and the
 * money amount. The currency sign depends on the saved country.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.ConvertActivity;

import app.api.SessionPrefs;

import java.text.DecimalFormat;

import org.json.JSONArray;

import rx.Observer;

public class ConvertInfoListener implements Observer<JSONArray> {

    public final ConvertActivity activity;

    public ConvertInfoListener(ConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(JSONArray response) {
        // Only element 0 is read. An empty array makes it null and throws a NullPointerException,
        // and a blank or non-numeric value makes parseFloat throw a NumberFormatException.
        ConvertActivity.setCoinRate(activity, Float.parseFloat(response.optJSONObject(0).optString("claim_total_coin")));
        ConvertActivity.setRupeeRate(activity, Float.parseFloat(response.optJSONObject(0).optString("perrupess")));
        ConvertActivity.getConditionText(activity).setText(response.optJSONObject(0).optString("claim_rule"));
        // Totals of up to seven characters are shown as they are, for example "9999999".
        if (response.optJSONObject(0).optString("claim_total_coin").length() < 8) {
            ConvertActivity.getLiveCoinText(activity).setText(response.optJSONObject(0).optString("claim_total_coin"));
        } else {
            // Long totals are shown in crores
            float liveCoins = Float.parseFloat(response.optJSONObject(0).optString("claim_total_coin"));
            DecimalFormat df = new DecimalFormat("#.##");
            // For example, "123456789" has 9 characters, and 123456789 / 10000000 = 12.3456789,
            // which "#.##" formats as "12.35", shown as "12.35 Cr.".
            ConvertActivity.getLiveCoinText(activity).setText(String.format("%s Cr.", df.format(liveCoins / 10000000)));
        }
        // The country is compared to "india" ignoring case, which picks the rupee sign; any other
        // country gets "$".
        if (SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india")) {
            ConvertActivity.getLiveRupeeText(activity).setText(String.format("\u20B9 %s", response.optJSONObject(0).optString("perrupess")));
        } else {
            ConvertActivity.getLiveRupeeText(activity).setText(String.format("$ %s", response.optJSONObject(0).optString("perrupess")));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
