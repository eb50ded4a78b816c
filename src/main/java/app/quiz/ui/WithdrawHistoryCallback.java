/*
 * Observer for the withdraw history stream: each onNext array is turned into ClaimRuleItem rows
 * appended to the activity's historyItems. onCompleted then shows them in the recycler or, with no
 * rows, shows the no-history text. onError hides loading and shows the same no-history text, and
 * any rows already added stay unshown.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;

import app.adapters.WithdrawHistoryAdapter;
import app.model.ClaimRuleItem;

import org.json.JSONArray;
import org.json.JSONObject;
import rx.Observer;

public class WithdrawHistoryCallback implements Observer<JSONArray> {
    private final WithDrawActivity activity;

    public WithdrawHistoryCallback(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        if (activity.historyItems.size() > 0) {
            WithDrawActivity.getLoadingView(activity).setVisibility(View.GONE);
            WithDrawActivity.getNoHistoryText(activity).setVisibility(View.GONE);
            // Loading and the empty text are hidden before the recycler is shown, so only one of
            // the three views is visible.
            WithDrawActivity.getHistoryRecycler(activity).setVisibility(View.VISIBLE);
            // The adapter wraps the activity's list itself, so rows added by repeated onNext
            // calls accumulate.
            WithdrawHistoryAdapter historyAdapter = new WithdrawHistoryAdapter(activity.getApplicationContext(), activity.historyItems);
            WithDrawActivity.getHistoryRecycler(activity).setAdapter(historyAdapter);
        } else {
            WithDrawActivity.getLoadingView(activity).setVisibility(View.GONE);
            WithDrawActivity.getNoHistoryText(activity).setVisibility(View.VISIBLE);
            // With no rows, only the loading view and message change; the recycler is left as it
            // was.
            WithDrawActivity.getNoHistoryText(activity).setText(activity.getResources().getString(R.string.no_history_found));
        }
    }

    @Override
    public void onError(Throwable t) {
        WithDrawActivity.getLoadingView(activity).setVisibility(View.GONE);
        WithDrawActivity.getNoHistoryText(activity).setVisibility(View.VISIBLE);
        WithDrawActivity.getNoHistoryText(activity).setText(activity.getResources().getString(R.string.no_history_found));
    }

    @Override
    public void onNext(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString returns an empty string for a missing key, so an entry with absent fields
            // is still added with blank values.
            JSONObject object = jsonArray.optJSONObject(i);
            ClaimRuleItem claimRuleItem = new ClaimRuleItem();

            claimRuleItem.setWithdrawId(object.optString("withdraw_id"));
            claimRuleItem.setPaidAmount(object.optString("paid_amount"));
            claimRuleItem.setAdminCharge(object.optString("admin_charge"));
            claimRuleItem.setRsType(object.optString("rs_type"));
            claimRuleItem.setStatus(object.optString("status"));
            claimRuleItem.setType(object.optString("type"));
            claimRuleItem.setCurrentDate(object.optString("currentdate"));
            claimRuleItem.setDaysMessage(object.optString("daysmessage"));
            // Items are appended in array order; nothing here clears the list between calls.
            activity.historyItems.add(claimRuleItem);
        }
    }
}
