/*
 * Binds a layout showing a coin text and an amount text with a currency icon, both read from a
 * SessionPrefs, and sends taps on the amount to an ActivityNavigator. Setters store a variable,
 * set its bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * then updates just the views whose inputs changed. localeInfo is the one observed variable, so
 * its own change events reach onFieldChange and set the same bit as setLocaleInfo.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

public class CondiBinding extends QuizBaseBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts three views found by id into slots 4 to 6 of the bindings array; mapBindings fills
        // slots 0 to 3 from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constTop, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvCondi, 6);
    }

    public final RelativeLayout rootLayout2;
    public final LinearLayout linearLayout;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 is localeInfo, 0x2 is presenter and 0x4 is full invalidation. Each read and write
     * happens under synchronized(this).
     */
    public long mDirtyFlags;

    public CondiBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: four tagged views plus the three mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CondiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable variables, with slot 0 used by localeInfo. Each cast
        // relies on the slot layout above, so a wrong index fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        // invalidateAll at the end of this constructor replaces this value, which leaves only 0x4
        // set.
        mDirtyFlags = -1L;
        rootLayout2 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        rootLayout2.setTag(null);
        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        conditionText.setTag(null);
        amountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLocaleInfo(SessionPrefs localeInfo) {
        // Registers localeInfo in observable slot 0 so that its own change events are routed to
        // onFieldChange.
        updateRegistration(0, localeInfo);
        this.localeInfo = localeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers of property id 3; requestRebind then schedules a pass
        // of executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ActivityNavigator presenter) {
        this.presenter = presenter;
        // Bit 0x2 is in none of the masks that executeBindings checks. onClick reads presenter at
        // tap time, so a new presenter takes effect without rebinding any view.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (localeInfo) is the single observed slot; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeLocaleInfo((SessionPrefs) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter called during this pass
        // marks the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rupee = null;
        String coin = null;
        SessionPrefs localeInfo = this.localeInfo;
        ActivityNavigator presenter = this.presenter;
        Drawable imageDrawable = null;

        // Mask 0x5 means localeInfo changed (0x1) or full invalidation (0x4). A presenter-only
        // change (0x2) skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {
            String country = null;
            // With a null localeInfo, coin, rupee and country all stay null.
            if (localeInfo != null) {
                // read localeInfo.country
                country = localeInfo.getCountryFromView(amountText);
                // read localeInfo.rupee
                rupee = localeInfo.getRupeeFromView(amountText);
                // read localeInfo.coin
                coin = localeInfo.getCoinFromView(conditionText);
            }
            // a missing country counts as not India
            boolean notIndia = country != null ?
                    !country.equalsIgnoreCase("india") : true;
            if ((dirtyFlags & 0x5L) != 0) {
                if (notIndia) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read notIndia ? @drawable/dlr : @drawable/rupee
            imageDrawable = notIndia ? ViewDataBinding.getDrawableFromResource(amountText, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(amountText, R.drawable.rupee);
        }
        // For example, a country of "INDIA" gives notIndia false and the rupee drawable, while
        // "US" or null gives dlr. The same drawable is set as both the left and the start compound
        // drawable of amountText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.conditionText, coin);
            TextViewBindingAdapter.setDrawableLeft(this.amountText, imageDrawable);
            TextViewBindingAdapter.setDrawableStart(this.amountText, imageDrawable);
            TextViewBindingAdapter.setText(this.amountText, rupee);
        }
        // Runs on full invalidation, because the listener object never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.amountText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x4 left by the constructor before the
        // first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it in. Because 0x4 is inside mask 0x5, the next pass
            // refreshes both texts and the icon and attaches the listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public final boolean onChangeLocaleInfo(SessionPrefs localeInfo, int fieldId) {
        // Field id 0 sets the localeInfo bit and returns true, so the framework requests a rebind.
        // Any other field id of SessionPrefs returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // presenter
        ActivityNavigator presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the tap do nothing. Otherwise the network check uses amountText;
        // if it passes, openConvertOrWithdraw receives 1, the same value the other bindings pass
        // for their rupee view, and if it fails a no-internet dialog is shown.
        if (presenterJavaLangObjectNull) {
            if (presenter.isNetworkConnected(amountText))
                presenter.openConvertOrWithdraw(amountText, 1);
            else
                presenter.showNoInternetDialog(amountText);
        }
    }
}
