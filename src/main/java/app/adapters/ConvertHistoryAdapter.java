/*
 * Fills one list row per ClaimRuleItem with its id, total, a currency-prefixed amount and a
 * reformatted date. The currency symbol comes from the country stored in SessionPrefs, not from
 * the item. Each getView call inflates and fills a fresh row from the shared items list.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.SessionPrefs;

import app.model.ClaimRuleItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ConvertHistoryAdapter extends BaseAdapter {
    /**
     * These are the backing rows. getCount reads this list's size directly, so the caller's list
     * is used as is and must not be null.
     */
    public ArrayList<ClaimRuleItem> items;
    public Context context;
    public SessionPrefs helper;

    public LayoutInflater inflater;

    public ConvertHistoryAdapter(Context context, ArrayList<ClaimRuleItem> items) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new SessionPrefs();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ClaimRuleItem, so callers get an Integer back.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: each call inflates a new row, which the ViewHolder lint
        // suppression covers.
        View view = inflater.inflate(R.layout.view_convert, parent, false);
        TextView tvTotal = view.findViewById(R.id.tvTotal);
        TextView tvTotalRupee = view.findViewById(R.id.tvTotalRupee);
        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvId = view.findViewById(R.id.tvId);
        tvId.setText(items.get(position).getId());
        tvTotal.setText(items.get(position).getTotal());
        // A stored country of "India" in any letter case selects the rupee sign. Every other
        // country, including an empty one, gets the dollar sign.
        if (SessionPrefs.getCountry(context).equalsIgnoreCase("india")) {
            // Short amounts get trailing spaces: "5" becomes "₹ 5   " with three spaces, "50"
            // becomes "₹ 50 " with one, and "500" or longer gets none.
            if (items.get(position).getAmount().length() == 1) {
                tvTotalRupee.setText(String.format("₹ %s   ", items.get(position).getAmount()));
            } else if (items.get(position).getAmount().length() == 2) {
                tvTotalRupee.setText(String.format("₹ %s ", items.get(position).getAmount()));
            } else {
                tvTotalRupee.setText(String.format("₹ %s", items.get(position).getAmount()));
            }
        } else {
            if (items.get(position).getAmount().length() == 1) {
                tvTotalRupee.setText(String.format("$ %s   ", items.get(position).getAmount()));
            } else if (items.get(position).getAmount().length() == 2) {
                tvTotalRupee.setText(String.format("$ %s ", items.get(position).getAmount()));
            } else {
                tvTotalRupee.setText(String.format("$ %s", items.get(position).getAmount()));
            }
        }
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        // The input must match yyyy-MM-dd HH:mm:ss and is shown as day-month-year. On a
        // ParseException the stack trace is printed and tvDate keeps whatever text the layout gave
        // it.
        try {
            Date date = sourceDateFormat.parse(items.get(position).getDate());
            tvDate.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }
}
