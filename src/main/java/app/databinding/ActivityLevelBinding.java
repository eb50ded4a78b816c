package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;

/**
 * Binds activity_level: the header shows the player's coins and money from the model, a tap on
 * either goes to the handler, and loading shows the list and hides the message (tvDetail) over it.
 */
public class ActivityLevelBinding extends RewardBaseBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constTopLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.ivBackView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.messageText, 6);
        sViewsWithIds.put(R.id.tvLabel, 7);
        sViewsWithIds.put(R.id.tvValue, 8);
    }

    public boolean dirty;

    public ActivityLevelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ActivityLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        setRootTag(root);
        // Source 0 (coins) opens Convert and source 1 (money) opens WithDraw.
        tvLabel.setOnClickListener(new OnClickListener(this, 0));
        tvValue.setOnClickListener(new OnClickListener(this, 1));
        invalidateAll();
    }

    @Override
    public void setHandler(ActivityNavigator navigator) {
        this.handler = navigator;
    }

    @Override
    public void setModel(SessionPrefs model) {
        updateRegistration(0, model);
        this.model = model;
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        SessionPrefs model = this.model;
        boolean india = model != null && model.getCountryFromView(tvValue).equalsIgnoreCase("india");
        TextViewBindingAdapter.setText(tvLabel, model != null ? model.getCoinFromView(tvLabel) : null);
        TextViewBindingAdapter.setText(tvValue, model != null ? model.getRupeeFromView(tvValue) : null);
        TextViewBindingAdapter.setDrawableStart(tvValue,
                ViewDataBinding.getDrawableFromResource(tvValue, india ? R.drawable.rupee : R.drawable.dlr));
        // activity_option has no message over its list, so its list always shows.
        if (tvDetail != null) {
            recyclerView.setVisibility(loading ? View.VISIBLE : View.GONE);
            tvDetail.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (handler == null) {
            return;
        }
        if (handler.isNetworkConnected(view)) {
            handler.openConvertOrWithdraw((TextView) view, sourceId);
        } else {
            handler.showNoInternetDialog(view);
        }
    }
}
