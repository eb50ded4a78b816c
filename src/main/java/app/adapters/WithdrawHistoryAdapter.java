/*
 * Builds one withdrawal history row per ClaimRuleItem: service charge, status with a colored date
 * strip, id, title, pending text, amount and date. Every getView call inflates a fresh
 * view_withdraw row and reads all values from the item at that position. Currency symbols come
 * from two sources: the service charge uses the country stored in SessionPrefs, while the amount
 * uses the item's own currency field.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.SessionPrefs;

import app.model.ClaimRuleItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WithdrawHistoryAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<ClaimRuleItem> items;
    public LayoutInflater inflater;

    public WithdrawHistoryAdapter(Context context, ArrayList<ClaimRuleItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ClaimRuleItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_withdraw, parent, false);
        TextView tvStatus = view.findViewById(R.id.tvStatus);
        TextView tvPending = view.findViewById(R.id.tvPending);
        TextView tvTotalRupee = view.findViewById(R.id.tvTotalRupee);
        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvId = view.findViewById(R.id.tvId);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        LinearLayout llDate = view.findViewById(R.id.llDate);
        TextView tvAdmin = view.findViewById(R.id.tvAdmin);
        // A stored country of "India" in any letter case gives the rupee sign, and any other value
        // gives the dollar sign.
        if (SessionPrefs.getCountry(context).equalsIgnoreCase("india")) {
            tvAdmin.setText("SERVICE CHARGE: ₹ " + items.get(position).getServiceCharge());
        } else tvAdmin.setText("SERVICE CHARGE: $ " + items.get(position).getServiceCharge());
        // Status matching ignores case. Any status other than Pending, Cancel or Paid, including
        // an empty one, gets the fourth background color.
        if (items.get(position).getStatus().equalsIgnoreCase("Pending")) {
            llDate.setBackgroundColor(Color.parseColor("#cb9115"));
        } else if (items.get(position).getStatus().equalsIgnoreCase("Cancel")) {
            llDate.setBackgroundColor(Color.parseColor("#921227"));
        } else if (items.get(position).getStatus().equalsIgnoreCase("Paid")) {
            llDate.setBackgroundColor(Color.parseColor("#429212"));
        } else {
            llDate.setBackgroundColor(Color.parseColor("#128792"));
        }
        tvId.setText(items.get(position).getId());
        // A Cancel status is shown as REFUND. Every other status is shown after "STATUS:" exactly
        // as it arrives.
        if (items.get(position).getStatus().equalsIgnoreCase("Cancel")) {
            tvStatus.setText("STATUS:REFUND");
        } else {
            tvStatus.setText("STATUS:" + items.get(position).getStatus());
        }
        tvTitle.setText(items.get(position).getTitle());
        tvPending.setText(items.get(position).getPending());
        // Only a currency of "rs" in any letter case selects rupees. Amounts of length 1 or 2 get
        // three or one trailing spaces: "7" shows as "$ 7   ", "70" as "$ 70 ", and "700" as "$
        // 700".
        if (items.get(position).getCurrency().equalsIgnoreCase("rs")) {
            if (items.get(position).getAmount().length() == 1) {
                tvTotalRupee.setText("₹ " + items.get(position).getAmount() + "   ");
            } else if (items.get(position).getAmount().length() == 2) {
                tvTotalRupee.setText("₹ " + items.get(position).getAmount() + " ");
            } else tvTotalRupee.setText("₹ " + items.get(position).getAmount());
        } else {
            if (items.get(position).getAmount().length() == 1) {
                tvTotalRupee.setText("$ " + items.get(position).getAmount() + "   ");
            } else if (items.get(position).getAmount().length() == 2) {
                tvTotalRupee.setText("$ " + items.get(position).getAmount() + " ");
            } else tvTotalRupee.setText("$ " + items.get(position).getAmount());
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The output is month-day-year, unlike the day-month-year of ConvertHistoryAdapter. On a
        // ParseException tvDate keeps its layout text.
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM-dd-yyyy");
        @SuppressLint("SimpleDateFormat")
        Date date2;
        try {
            date2 = sdf2.parse(items.get(position).getDate());
            tvDate.setText(sdf3.format(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }
}
