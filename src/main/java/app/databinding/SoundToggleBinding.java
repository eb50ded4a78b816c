/*
 * Binds a layout to a navigator, a SessionPrefs model and a loading flag held in ScoreBaseBinding.
 * Setters set a bit in dirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock, then updates the recyclerView/tvDetail visibility, attaches the click listeners
 * on a full rebind, and refreshes the model texts and currency icon. The model is observed at
 * local id 0, so its change events mark it dirty. Clicks on tvLabel and tvValue return through
 * onClick, which uses the handler current at click time.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;
import com.zentetec.quizgame.R;

public class SoundToggleBinding extends ScoreBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 8 come from these ids, and slots 0 to 4 are the root and the tagged views. The
     * textView id lands in slot 6, which becomes tvSubtitle.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.constTop, 5);
        viewIdMap.put(R.id.textView, 6);
        viewIdMap.put(R.id.ivBack, 7);
        viewIdMap.put(R.id.ivSound, 8);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener onPrimaryClick;
    public final View.OnClickListener onSecondaryClick;

    /**
     * Bits: 1 model, 2 handler, 4 loading, 8 full rebind. This layout differs from
     * SoundTitleBinding, where 4 is the title and 8 is loading, so masks cannot be copied between
     * the two classes. The starting all-ones value is replaced by 8 in the constructor.
     */
    public long dirtyFlags = -1L;

    public SoundToggleBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 9 slots: the root at 0, tagged views at 1 to 4 and id-mapped views at 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public SoundToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow ScoreBaseBinding's parameter order, and recyclerView (slot 3) is also
        // stored there as languageList. Slot 7 (the ivBack id) becomes imageView, and slot 8 (the
        // ivSound id) becomes ivBackView.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the tagged slots 1 to 4 have binding tags to clear; tvSubtitle, which
        // was found by id, is left alone.
        this.recyclerView.setTag(null);
        this.tvDetail.setTag(null);
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Case 1 in onClick serves tvLabel's listener and case 2 serves tvValue's.
        this.onPrimaryClick = new OnClickListener(this, 1);
        this.onSecondaryClick = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit 2 belongs to no mask in executeBindings; onClick reads handler when a click happens.
     */
    @Override
    public void setHandler(ActivityNavigator handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setModel(SessionPrefs model) {
        // Registers the new model at local id 0 in place of the previous one, so its change events
        // reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Uses bit 4 here, not 8 as in SoundTitleBinding; it feeds mask 0xc.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only field id 0 sets the model bit and returns true to request a rebind; other ids return
     * false.
     */
    public final boolean onChangeModel(SessionPrefs Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model registered in setModel, is handled.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((SessionPrefs) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of all three masks (9, 0xc and 8), so assigning it alone redraws every
            // view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter running during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable tvValuetvValueAndroidDrawableDlrTvValuetvValueAndroidDrawableRupee = null;
        ActivityNavigator handler = this.handler;
        final boolean loading = this.loading;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        String modelgetRupeeFromViewTvValue = null;
        String modelgetCoinFromViewTvLabel = null;
        boolean tvValuetvValueAndroidStringDlrTvValueAndroidStringRupe = false;

        // Mask 9 covers bit 1 (model) or 8 (full rebind). A null model leaves both texts and the
        // country null, which selects the dollar icon.
        if ((dirtyFlags & 9L) != 0) {
            final SessionPrefs Model = this.model;
            String modelCountryIndia = null;
            if (Model != null) {
                modelgetRupeeFromViewTvValue = Model.getRupeeFromView(tvValue);
                modelgetCoinFromViewTvLabel = Model.getCoinFromView(tvLabel);
                modelCountryIndia = Model.getCountryFromView(tvValue);
            }

            // Only a country equal to "india", ignoring case, picks the rupee icon: "iNdIa" gives
            // rupee, and null gives dollar.
            tvValuetvValueAndroidStringDlrTvValueAndroidStringRupe =
                    !(modelCountryIndia != null && modelCountryIndia.equalsIgnoreCase("india"));

            if ((dirtyFlags & 9L) != 0) {
                if (tvValuetvValueAndroidStringDlrTvValueAndroidStringRupe) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Dollar icon everywhere except India
            if (tvValuetvValueAndroidStringDlrTvValueAndroidStringRupe) {
                tvValuetvValueAndroidDrawableDlrTvValuetvValueAndroidDrawableRupee = ViewDataBinding.getDrawableFromResource(tvValue, R.drawable.dlr);
            } else {
                tvValuetvValueAndroidDrawableDlrTvValuetvValueAndroidDrawableRupee = ViewDataBinding.getDrawableFromResource(tvValue, R.drawable.rupee);
            }
        }

        // Mask 0xc covers bit 4 (loading) or 8. A true flag shows recyclerView and hides tvDetail;
        // false shows tvDetail instead.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (loading) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

            loadingViewGONEViewVISIBLE = ((loading) ? View.GONE : View.VISIBLE);
            loadingViewVISIBLEViewGONE = ((loading) ? View.VISIBLE : View.GONE);
        }

        // View visibility
        if ((dirtyFlags & 0xcL) != 0) {
            recyclerView.setVisibility(loadingViewVISIBLEViewGONE);
            tvDetail.setVisibility(loadingViewGONEViewVISIBLE);
        }

        // Only a full rebind attaches the final listener objects; model updates leave the
        // listeners as they are.
        if ((dirtyFlags & 8L) != 0) {
            tvLabel.setOnClickListener(onPrimaryClick);
            tvValue.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(tvLabel, modelgetCoinFromViewTvLabel);
            // tvValue gets the chosen icon as both its start and its left drawable, and its text
            // is set in between.
            TextViewBindingAdapter.setDrawableStart(tvValue, tvValuetvValueAndroidDrawableDlrTvValuetvValueAndroidDrawableRupee);
            TextViewBindingAdapter.setText(tvValue, modelgetRupeeFromViewTvValue);
            TextViewBindingAdapter.setDrawableLeft(tvValue, tvValuetvValueAndroidDrawableDlrTvValuetvValueAndroidDrawableRupee);
        }
    }

    /**
     * Each case rereads handler, and a null handler drops the click. Otherwise the clicked view
     * drives the network check. When online, tvLabel passes 0 and tvValue passes 1 to
     * openConvertOrWithdraw; when offline, showNoInternetDialog runs for that view.
     */
    @Override
    public final void onClick(int id, View v) {
        switch (id) {
            case 1: {
                ActivityNavigator handler = this.handler;
                if (!(handler != null)) {
                    return;
                }
                if (handler.isNetworkConnected(tvLabel)) {
                    handler.openConvertOrWithdraw(tvLabel, 0);
                } else {
                    handler.showNoInternetDialog(tvLabel);
                }
                return;
            }
            case 2: {
                ActivityNavigator handler = this.handler;
                if (!(handler != null)) {
                    return;
                }
                if (handler.isNetworkConnected(tvValue)) {
                    handler.openConvertOrWithdraw(tvValue, 1);
                } else {
                    handler.showNoInternetDialog(tvValue);
                }
                return;
            }
        }
    }
}
