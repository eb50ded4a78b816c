package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import com.zentetec.quizgame.R;

/**
 * Binds the lifeline store layout: the back image, the coin and rupee amounts from the model, and
 * the pack list, hidden until setItemsVisible(true).
 */
public class ActivityLifeLineStoreBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvCoin, 2);
        sViewsWithIds.put(R.id.tvRupee, 3);
        sViewsWithIds.put(R.id.itemList, 4);
    }

    public final ImageView imageView;
    public final TextView tvCoin;
    public final TextView tvRupee;
    public final RecyclerView itemList;

    public SessionPrefs model;
    public ActivityNavigator handler;
    public boolean itemsVisible;

    /**
     * Bits: 1 model, 2 items visible, 4 full rebind.
     */
    public long mDirtyFlags = -1;

    public ActivityLifeLineStoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActivityLifeLineStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.imageView = (ImageView) bindings[1];
        this.tvCoin = (TextView) bindings[2];
        this.tvRupee = (TextView) bindings[3];
        this.itemList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(SessionPrefs model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * The store routes no taps to the handler, so it is only kept.
     */
    public void setHandler(ActivityNavigator handler) {
        this.handler = handler;
    }

    public void setItemsVisible(boolean itemsVisible) {
        this.itemsVisible = itemsVisible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 5L) != 0 && model != null) {
            TextViewBindingAdapter.setText(tvCoin, model.getCoinFromView(tvCoin));
            TextViewBindingAdapter.setText(tvRupee, model.getRupeeFromView(tvRupee));
            // Dollar icon everywhere except India
            TextViewBindingAdapter.setDrawableStart(tvRupee, getDrawableFromResource(tvRupee,
                    model.getCountryFromView(tvRupee).equalsIgnoreCase("india") ? R.drawable.rupee : R.drawable.dlr));
        }
        if ((dirtyFlags & 6L) != 0) {
            itemList.setVisibility(itemsVisible ? View.VISIBLE : View.GONE);
        }
    }
}
