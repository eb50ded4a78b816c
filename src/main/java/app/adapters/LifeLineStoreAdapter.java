/*
 * Lists purchasable lifelines and runs the purchase flow for them. Tapping a row's button goes
 * through PurchaseClickListener to a confirmation dialog. The dialog's Yes button calls
 * purchaseLifeLine, which shows a progress dialog and sends a PurchaseRequest through Volley.
 * PurchaseResponseListener or PurchaseErrorListener then hides the progress and re-enables the
 * button. The static helpers give those separate listener classes access to this adapter's
 * context, items and methods.
 */
package app.adapters;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LifeLineStoreActivity;

import app.databinding.OptionBaseBinding;

import app.model.LifeLineItem;

import java.util.ArrayList;

public class LifeLineStoreAdapter extends RecyclerView.Adapter<LifeLineStoreAdapter.LifeLineViewHolder> {
    public ArrayList<LifeLineItem> items;
    public Context context;
    /**
     * Assigned only by showProgress, so dismissProgress must not run before showProgress has.
     */
    public ProgressDialog progressDialog;

    /**
     * Stores the LifeLineStoreActivity as the context. OpenStoreRunnable later casts that context
     * to Activity in order to finish it.
     */
    public LifeLineStoreAdapter(LifeLineStoreActivity context, ArrayList<LifeLineItem> items) {
        this.items = items;
        this.context = context;
    }

    public final void showProgress() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
    }

    public static void hideProgress(LifeLineStoreAdapter lifeLineStoreAdapter) {
        lifeLineStoreAdapter.dismissProgress();
    }

    public final void dismissProgress() {
        progressDialog.dismiss();
        progressDialog.hide();
    }

    public class LifeLineViewHolder extends RecyclerView.ViewHolder {

        public OptionBaseBinding binding;

        public LifeLineViewHolder(OptionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LifeLineViewHolder holder, int position) {
        holder.binding.setItem(new LifeLineItem(items.get(position).getId(), items.get(position).getName(), items.get(position).getPrice()));
        // Each bind attaches a new listener that remembers this holder and position. The Yes
        // button later uses that position to look up the item id.
        holder.binding.textOne.setOnClickListener(new PurchaseClickListener(this, holder, position));
    }

    public final void buildPurchaseDialog(int position, TextView tvOne) {
        // The dialog fills the window (-1 is MATCH_PARENT) on a transparent background. It cannot
        // be cancelled by the back key or by outside taps, so only Yes or No closes it.
        Dialog dialog = new Dialog(this.context, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(-1, -1);
        TextView tvNo = dialog.findViewById(R.id.tvNo);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText("Do You want to Purchase Lifeline?");
        ConstraintLayout NativeAdContainer = dialog.findViewById(R.id.constnativeAds);
        FrameLayout FrameAdPlaceHolder = dialog.findViewById(R.id.fl_adplaceholder);
        ((TextView) dialog.findViewById(R.id.tvYes)).setOnClickListener(new DialogYesListener(this, dialog, position, tvOne));
        tvNo.setOnClickListener(new DialogNoListener(this, dialog, tvOne));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showDialog(LifeLineStoreAdapter lifeLineStoreAdapter, int position, TextView tvOne) {
        lifeLineStoreAdapter.buildPurchaseDialog(position, tvOne);
    }

    public final void requestPurchase(int itemId, TextView tvOne) {
        // Progress is shown first, and both the response listener and the error listener hide it.
        showProgress();
        RequestQueue requestQueue = Volley.newRequestQueue(this.context);
        // Method 1 is POST in Volley, so PurchaseRequest.getParams supplies the form body, with
        // itemId sent as storeid.
        Request<String> request = new PurchaseRequest(this, 1, "https://api.quizbackend.example/API_MONEY_QUIZ/lifeline_purchase.php", new PurchaseResponseListener(this, tvOne), new PurchaseErrorListener(this, tvOne), itemId);
        // Caching is turned off for this request, and the queue's cache is cleared after queuing.
        request.setShouldCache(false);
        requestQueue.add(request);
        requestQueue.cancelAll(request);
        requestQueue.getCache().clear();
    }

    public static void purchaseLifeLine(LifeLineStoreAdapter lifeLineStoreAdapter, int itemId, TextView tvOne) {
        lifeLineStoreAdapter.requestPurchase(itemId, tvOne);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LifeLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this.context);
        }
        OptionBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_buy_life, parent, false);
        return new LifeLineViewHolder(binding);
    }

    public LayoutInflater inflater;

    public static Context getContext(LifeLineStoreAdapter lifeLineStoreAdapter) {
        return lifeLineStoreAdapter.context;
    }

    public static ArrayList getItems(LifeLineStoreAdapter lifeLineStoreAdapter) {
        return lifeLineStoreAdapter.items;
    }
}
