/*
 * Rx observer that fills the convert screen's history list. Each onNext turns a JSON array into
 * ClaimRuleItem rows appended to the activity's historyItems. onCompleted then shows either the
 * list through a ConvertHistoryAdapter or the no-history text, and onError shows only the
 * no-history text.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.ConvertActivity;

import app.adapters.ConvertHistoryAdapter;
import app.model.ClaimRuleItem;
import rx.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows are collected in onNext. onError shows the no-history message. onCompleted shows either the
 * list or that message.
 */
public class ConvertHistoryListener implements Observer<JSONArray> {

    public final ConvertActivity activity;

    public ConvertHistoryListener(ConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(JSONArray response) {
        JSONObject jObject;
        // Rows are appended and the list is never cleared here, so a second emission or a second
        // subscription adds its rows after the first.
        for (int index = 0; index < response.length(); index++) {
            // A missing element or one that is not an object gives null, and the optString call
            // below would then throw a NullPointerException.
            jObject = response.optJSONObject(index);
            ClaimRuleItem item = new ClaimRuleItem();
            // optString gives an empty string for a missing key, so an incomplete row still
            // becomes an item with blank fields.
            item.setId(jObject.optString("id"));
            item.setClaimTotalCoin(jObject.optString("claim_total_coin"));
            item.setPerRupee(jObject.optString("perrupess"));
            item.setClaimRule(jObject.optString("claim_rule"));
            activity.historyItems.add(item);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A NullPointerException from views that are not yet set is caught and logged, so a late
        // error cannot crash the screen.
        try {
            ConvertActivity.getProgressBar(activity).setVisibility(View.GONE);
            ConvertActivity.getNoHistoryText(activity).setVisibility(View.VISIBLE);
            ConvertActivity.getNoHistoryText(activity).setText(activity.getResources().getString(R.string.no_history_found));
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {
        // Nothing is touched once the activity is finishing. Under the Rx contract, onCompleted
        // does not follow onError, so at most one of the two paths runs.
        if (!activity.isFinishing()) {
            ConvertHistoryAdapter adapter = null;
            // For example, an empty array adds no rows, so the size stays 0 and the no-history
            // text is shown instead of the list.
            if (activity.historyItems.size() > 0) {
                ConvertActivity.getProgressBar(activity).setVisibility(View.GONE);
                ConvertActivity.getNoHistoryText(activity).setVisibility(View.GONE);
                ConvertActivity.getHistoryList(activity).setVisibility(View.VISIBLE);
                adapter = new ConvertHistoryAdapter(activity.getApplicationContext(), activity.historyItems);
                ConvertActivity.getHistoryList(activity).setAdapter(adapter);
            } else {
                ConvertActivity.getProgressBar(activity).setVisibility(View.GONE);
                ConvertActivity.getNoHistoryText(activity).setVisibility(View.VISIBLE);
                ConvertActivity.getNoHistoryText(activity).setText(activity.getResources().getString(R.string.no_history_found));
            }
        }
    }
}
