/*
 * Binds a level progress screen to a LevelItem: setItem marks bit 0x2, and executeBindings writes
 * the item's title, status, subtitle and wait time. When no wait time is set, "please wait..." is
 * shown instead. setIncludedItem only stores the preferences. One observable slot exists, and
 * onFieldChange sends its events to onChangeIncludedItem, which marks bit 0x1.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.api.SessionPrefs;
import app.model.LevelItem;

import com.zentetec.quizgame.R;

public class ProgressBinding extends ProgressBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // tvparticipate and guid are found by id at indexes 5 and 6; the four bound texts at
        // indexes 1 to 4 are found by tag.
        sViewsWithIds.put(R.id.tvparticipate, 5);
        sViewsWithIds.put(R.id.guid, 6);
    }

    public final ConstraintLayout root;

    /**
     * Replaced by 0x8 in the constructor's invalidateAll, so the first pass fills all four texts.
     */
    public long mDirtyFlags = -1;

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedItem((SessionPrefs) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final LevelItem levelItem = item;
        String mTitle;
        String mWaitTime;
        String mStatus;
        String mSubTitle;

        boolean stateVal = false;
        String tvWait = null;
        // Mask 0xa joins 0x2 (setItem) and 0x8 (invalidateAll). Bit 0x1 from onChangeIncludedItem
        // is not in it, so that change alone writes nothing.
        if ((dirtyFlags & 0xaL) != 0) {
            if (levelItem != null) {
                mWaitTime = levelItem.getWaitTime();
                mSubTitle = levelItem.getSubtitle();
                mTitle = levelItem.getTitle();
                mStatus = levelItem.getStatus();
            } else {
                mWaitTime = null;
                mSubTitle = null;
                mTitle = null;
                mStatus = null;
            }

            // Only null counts as missing: an empty wait time is shown as empty text, not as the
            // fallback.
            stateVal = mWaitTime != null;
            if ((dirtyFlags & 0xaL) != 0) {
                // The 0x20 and 0x10 bits only record the branch in the local copy.
                if (stateVal) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            mWaitTime = null;
            mSubTitle = null;
            mTitle = null;
            mStatus = null;
        }
        // Example: a null item gives a null title, status and subtitle and the text "please
        // wait...", while a wait time of "5 min" is shown as it is.
        if ((dirtyFlags & 0xaL) != 0)
            tvWait = stateVal ?
                mWaitTime : "please wait...";
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
            TextViewBindingAdapter.setText(this.tvStatus, mStatus);
            TextViewBindingAdapter.setText(this.tvWait, tvWait);
            TextViewBindingAdapter.setText(this.tvSubtitle,mSubTitle);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, as used by onFieldChange. Index 6 becomes the guideline
        // and index 5 becomes tvParticipate.
        super(bindingComponent, root, 1
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvWait.setTag(null);
        this.tvSubtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(LevelItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIncludedItem(SessionPrefs includedItem) {
        this.includedItem = includedItem;
    }

    public final boolean onChangeIncludedItem(SessionPrefs item, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
