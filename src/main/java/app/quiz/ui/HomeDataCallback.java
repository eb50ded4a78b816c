/*
 * Receives the home screen's account data as a JSON array and reads only its first object. The
 * coin, rupee, stored lifeline, button flag and spin values go into SessionPrefs, and the two
 * store links go both to the activity and to SessionPrefs. The coin and rupee labels are then
 * refreshed from the stored values. A server version that differs from the stored one opens the
 * update dialog, and a failed request opens the same dialog with a maintenance message.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.HomeActivity;

import org.json.JSONArray;

import app.api.SessionPrefs;
import rx.Observer;

public class HomeDataCallback implements Observer<JSONArray> {
    public final HomeActivity activity;

    public HomeDataCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onError(Throwable th) {
        // The maintenance text is shown through the same dialog used for updates, with fixed
        // second and third arguments.
        HomeActivity.showUpdateDialog(this.activity, "Please Wait Server is under Maintenance \n if you need more information please contact us our support team \n Email Id : support@quizapp.example ", "123456987", "");
    }

    @Override
    public void onNext(JSONArray jSONArray) {
        // An empty array (the server holds nothing for this player) changes nothing.
        if (jSONArray.optJSONObject(0) == null) {
            return;
        }
        // Because optString gives an empty string for a missing key, a missing field is stored as
        // empty rather than raising an error.
        SessionPrefs.setCoin(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("user_coin"));
        SessionPrefs.setRupee(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("user_rs"));
        SessionPrefs.setPurchaseLifeline(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("user_storelifeline"));
        SessionPrefs.setFlipCart(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("is_button"));
        SessionPrefs.setSpin(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("spin"));
        // The link setters receive "market" and "playstore_link" in that order. The same
        // two values are stored again below.
        HomeActivity.setMarketLink(this.activity, jSONArray.optJSONObject(0).optString("market"));
        HomeActivity.setStoreLink(this.activity, jSONArray.optJSONObject(0).optString("playstore_link"));
        HomeActivity homeActivity = this.activity;
        // The labels are read back from SessionPrefs after the setters run, so they show exactly
        // what was just stored.
        homeActivity.binding.tvStart.setText(SessionPrefs.getCoin(homeActivity.getApplicationContext()));
        HomeActivity homeActivity2 = this.activity;
        homeActivity2.binding.logoText.setText(SessionPrefs.getRupee(homeActivity2.getApplicationContext()));
        SessionPrefs.setKeyMarket(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("market"));
        SessionPrefs.setKeyLink(this.activity.getApplicationContext(), jSONArray.optJSONObject(0).optString("playstore_link"));
        // All three conditions must hold: a stored version is present, the server "appversion"
        // differs from it, and the server value is not "no" in any case. For example, a server
        // value of "NO", or an empty stored version, shows no dialog.
        if (SessionPrefs.getVersion(this.activity.getApplicationContext()).length() != 0 && !jSONArray.optJSONObject(0).optString("appversion").equals(SessionPrefs.getVersion(this.activity.getApplicationContext())) && !jSONArray.optJSONObject(0).optString("appversion").equalsIgnoreCase("no")) {
            HomeActivity.showUpdateDialog(this.activity, jSONArray.optJSONObject(0).optString("message"), jSONArray.optJSONObject(0).optString("market"), jSONArray.optJSONObject(0).optString("playstore_link"));
        }
    }

    @Override
    public void onCompleted() {
    }
}
