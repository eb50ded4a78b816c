/*
 * Binds an invite layout to four variables held in OptionsBaseBinding: a navigator, a SessionPrefs
 * model, a title and a sound flag. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose bits are set. The model is also observed, so its own change events
 * mark it dirty through onFieldChange. Clicks on tvCoin and tvRupee come back through onClick,
 * which reads the navigator at click time and either opens a screen or shows an offline dialog.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;
import com.zentetec.quizgame.R;

public class InviteScreenBinding extends OptionsBaseBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings fills the array only from the root, the tagged views
     * and the ids listed in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 7 to 14 of the bindings array. Slots 0 to 6 hold the root and the
     * views found by binding tag, so these slot numbers must match the indexes the constructor
     * reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.constTop, 7);
        viewIdMap.put(R.id.textView, 8);
        viewIdMap.put(R.id.ivBack, 9);
        viewIdMap.put(R.id.imageView, 10);
        viewIdMap.put(R.id.tvTitle, 11);
        viewIdMap.put(R.id.btnInvite, 12);
        viewIdMap.put(R.id.btnCopy, 13);
        viewIdMap.put(R.id.tvrTitlle, 14);
    }

    public final ConstraintLayout rootLayout3;

    public final View.OnClickListener onRupeeClick;
    public final View.OnClickListener onCoinClick;

    /**
     * Bits: 1 model, 2 navigator, 4 title, 8 sound flag, 16 full rebind. The value starts as all
     * ones, and the constructor's invalidateAll then replaces it with 16.
     */
    public long dirtyFlags = -1L;

    public InviteScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots: the root at 0, tagged views at 1 to 6 and id-mapped views at 7 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, viewIdMap));
    }

    public InviteScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the model uses at local id 0. Slot indexes
        // must line up with the parent constructor's parameter order. Swapping two slots that hold
        // the same view type would still compile but would bind the wrong view.
        super(bindingComponent, root, 1
                , (Button) bindings[13]
                , (Button) bindings[12]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[2]);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // The root and the slot 1 to 6 views carry binding tags only so that mapBindings can find
        // them. Once the views are mapped, the tags are cleared.
        this.rootLayout3.setTag(null);
        this.optionList.setTag(null);
        this.tvLabel.setTag(null);
        this.tvReferCode.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCoin.setTag(null);
        this.tvRupee.setTag(null);
        setRootTag(root);
        // The second argument is the case label in onClick: onCoinClick goes to case 1 and
        // onRupeeClick to case 2.
        this.onRupeeClick = new OnClickListener(this, 2);
        this.onCoinClick = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass applies all views.
        invalidateAll();
    }

    /**
     * Bit 2 belongs to no mask in executeBindings. onClick reads presenter when a click happens,
     * so a new navigator takes effect on the next click without any view update.
     */
    @Override
    public void setPresenter(ActivityNavigator Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The title reaches only tvTitle, through bit 4 and mask 0x14.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLocaleInfo(SessionPrefs localeInfo) {
        // Registers this model at local id 0 in place of the previous one. Its later change events
        // then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, localeInfo);
        this.localeInfo = localeInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 8 feeds mask 0x18, which swaps visibility between optionList and tvLabel.
     */
    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Only field id 0 sets the model bit. Returning true asks for a rebind; any other field id is
     * ignored and returns false.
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
            // Stays true while any bit is waiting for executeBindings, including the starting
            // all-ones value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered model, is observed; any other id returns false.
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
            // Assigns rather than ORs. Bit 16 is part of every mask in executeBindings, so any
            // bits set earlier add nothing.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs while the views are being
        // updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable tvRupeetvRupeeAndroidDrawableDlrTvRupeeAndroidDrawableRupee = null;
        boolean modeltitleNotTitle = false;
        String modeltitleTvTitleAndroidStringPleaseWaitTitleModeltitle = null;
        int soundEnabledViewVISIBLEViewGONE = 0;
        String referCode = null;
        String coin = null;
        String rupee = null;
        int soundEnabledViewGONEViewVISIBLE = 0;
        boolean tvRupeetvRupeeAndroidStringDlrTvRupeeAndroidStringRupe = false;
        ActivityNavigator Presenter = presenter;
        boolean soundEnabled = this.soundEnabled;
        String title = this.title;

        // Mask 0x14 covers bit 4 or 16. A null title shows "please wait...": setTitle(null) gives
        // that text, while setTitle("Quiz") gives "Quiz".
        long Lx14 = dirtyFlags & 0x14L;
        if (Lx14 != 0) {
            modeltitleNotTitle = !(title != null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (modeltitleNotTitle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            modeltitleTvTitleAndroidStringPleaseWaitTitleModeltitle = ((modeltitleNotTitle) ? "please wait..." : title);
        }
        // Mask 0x11 covers bit 1 or 16. With no model, the three strings and the country all stay
        // null, so the dollar icon is chosen.
        long Lx11 = dirtyFlags & 0x11L;
        if (Lx11 != 0) {
            SessionPrefs Model = localeInfo;
            String modelCountryIndia = null;
            if (Model != null) {
                rupee = Model.getRupeeFromView(tvRupee);
                referCode = Model.getReferCodeFromView(tvReferCode);
                coin = Model.getCoinFromView(tvCoin);
                modelCountryIndia = Model.getCountryFromView(tvRupee);
            }

            // Only a country equal to "india", ignoring case, picks the rupee icon. "INDIA" gives
            // rupee; "US" or null gives dollar.
            tvRupeetvRupeeAndroidStringDlrTvRupeeAndroidStringRupe =
                    !(modelCountryIndia != null && modelCountryIndia.equalsIgnoreCase("india"));

            if (Lx11 != 0) {
                if (tvRupeetvRupeeAndroidStringDlrTvRupeeAndroidStringRupe) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Dollar icon everywhere except India
            if (tvRupeetvRupeeAndroidStringDlrTvRupeeAndroidStringRupe) {
                tvRupeetvRupeeAndroidDrawableDlrTvRupeeAndroidDrawableRupee = ViewDataBinding.getDrawableFromResource(this.tvRupee, R.drawable.dlr);
            } else {
                tvRupeetvRupeeAndroidDrawableDlrTvRupeeAndroidDrawableRupee = ViewDataBinding.getDrawableFromResource(this.tvRupee, R.drawable.rupee);
            }
        }
        // Mask 0x18 covers bit 8 or 16. A true flag shows optionList and hides tvLabel, and false
        // does the reverse, so exactly one of the two is visible.
        long Lx18 = dirtyFlags & 0x18L;
        if (Lx18 != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (soundEnabled) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            soundEnabledViewVISIBLEViewGONE = ((soundEnabled) ? View.VISIBLE : View.GONE);
            soundEnabledViewGONEViewVISIBLE = ((soundEnabled) ? View.GONE : View.VISIBLE);
        }

        if (Lx18 != 0) {
            this.optionList.setVisibility(soundEnabledViewVISIBLEViewGONE);
            this.tvLabel.setVisibility(soundEnabledViewGONEViewVISIBLE);
        }
        if (Lx11 != 0) {
            TextViewBindingAdapter.setText(this.tvReferCode, referCode);
            TextViewBindingAdapter.setText(this.tvCoin, coin);
            // tvRupee gets the chosen icon as both its start and its left drawable.
            TextViewBindingAdapter.setDrawableStart(this.tvRupee, tvRupeetvRupeeAndroidDrawableDlrTvRupeeAndroidDrawableRupee);
            TextViewBindingAdapter.setText(this.tvRupee, rupee);
            TextViewBindingAdapter.setDrawableLeft(this.tvRupee, tvRupeetvRupeeAndroidDrawableDlrTvRupeeAndroidDrawableRupee);
        }
        if (Lx14 != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, modeltitleTvTitleAndroidStringPleaseWaitTitleModeltitle);
        }
        // Listeners are attached only on a full rebind. Both listener fields are final, so any
        // later full rebind attaches the same objects again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvCoin.setOnClickListener(onCoinClick);
            this.tvRupee.setOnClickListener(onRupeeClick);
        }
    }

    /**
     * Each case rereads presenter, and a null presenter turns the click into a no-op. Otherwise
     * the clicked view is used for the network check. When online, tvCoin passes 0 and tvRupee
     * passes 1 to openConvertOrWithdraw; when offline, showNoInternetDialog runs for that view.
     */
    @Override
    public final void onClick(int id, View v) {
        switch (id) {
            case 1: {
                ActivityNavigator Presenter = presenter;
                if (!(Presenter != null)) {
                    return;
                }
                if (Presenter.isNetworkConnected(tvCoin)) {
                    Presenter.openConvertOrWithdraw(tvCoin, 0);
                } else {
                    Presenter.showNoInternetDialog(tvCoin);
                }
                return;
            }
            case 2: {
                ActivityNavigator Presenter = presenter;
                if (!(Presenter != null)) {
                    return;
                }
                if (Presenter.isNetworkConnected(tvRupee)) {
                    Presenter.openConvertOrWithdraw(tvRupee, 1);
                } else {
                    Presenter.showNoInternetDialog(tvRupee);
                }
                return;
            }
        }
    }
}
