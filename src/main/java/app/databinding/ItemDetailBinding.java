/*
 * Binds the quiz detail header to session preferences and drives the included question body.
 * setItem registers the preferences for change events and marks bit 0x1, and onFieldChange routes
 * slot 0 events to onChangeItem and slot 1 events to onChangeIncludedBody. Each pass reads coins,
 * lifelines, money and country, picks a dollar or rupee icon for the money text, then runs the
 * included body's pass. invalidateAll and hasPendingBindings also reach into the child, so parent
 * and child refresh together.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.api.SessionPrefs;

import com.zentetec.quizgame.R;

public class ItemDetailBinding extends ItemDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten views in all; index 0 (the root) includes layout sub_que_demo, whose binding is
        // placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"sub_que_demo"}, new int[]{4}, new int[]{R.layout.sub_que_demo});

        sViewsWithIds = new SparseIntArray();
        // Views with ids only are placed at indexes 5 to 9, while the bound texts at indexes 1 to
        // 3 are found by their tags.
        sViewsWithIds.put(R.id.constTop, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvLiveUser, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.tvCounter, 9);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SessionPrefs) object, fieldId);
            case 1:
                return onChangeIncludedBody((QuizBodyBaseBinding) object, fieldId);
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
        final SessionPrefs sessionPrefs = item;
        String mCoin = null;
        String mLevelTitle = null;
        String mRupee = null;
        Drawable tvDrawable = null;
        String mCountry = null;
        // Mask 0x11 joins bit 0x1 (setItem or a change of the preferences) and 0x10
        // (invalidateAll). A null preferences object leaves every text and the country null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (sessionPrefs != null) {
                mLevelTitle = sessionPrefs.getQueLifeLineFromView(textOne);
                mCountry = sessionPrefs.getCountryFromView(textThree);
                mRupee = sessionPrefs.getRupeeFromView(textThree);
                mCoin = sessionPrefs.getCoinFromView(textLabel);
            }

            // every country other than India, or none, gets the dollar icon
            boolean stateVal = mCountry == null || !mCountry.equalsIgnoreCase("india");
            if((dirtyFlags&0x11L) != 0) {
                if (stateVal) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: the country "India" in any letter case picks the rupee icon, while "USA",
            // an empty string or null pick the dollar icon.
            tvDrawable = stateVal ? getDrawableFromResource(this.textThree, R.drawable.dlr): getDrawableFromResource(this.textThree, R.drawable.rupee) ;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, mCoin);
            TextViewBindingAdapter.setText(this.textOne, mLevelTitle);
            // The icon is set both as left and as start drawable, so it is placed before the
            // amount on the left and at the start side.
            TextViewBindingAdapter.setDrawableLeft(this.textThree, tvDrawable);
            TextViewBindingAdapter.setDrawableStart(this.textThree, tvDrawable);
            TextViewBindingAdapter.setText(this.textThree, mRupee);
        }
        // The included body is bound on every pass, even when none of this binding's bits were
        // dirty.
        executeBindingsOn(includedBody);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes a full refresh redo the question body.
        includedBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the preferences and 1 for the included body. Index 9
        // (tvCounter) becomes textValue, 7 (tvLiveUser) becomes textTwo and 8 (tvScore) becomes
        // textFour.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (QuizBodyBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
        );

        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textLabel.setTag(null);

        this.textOne.setTag(null);
        this.textThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(SessionPrefs session) {
        // Moves the slot 0 listener onto the new preferences, so later changes arrive through
        // onFieldChange.
        updateRegistration(0, session);
        this.item = session;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeItem(SessionPrefs item, int fieldId) {
        // Only field id 0, a change of the whole object, marks the bit; a change of a single
        // property returns false and triggers nothing here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludedBody(QuizBodyBaseBinding IncludedBody, int fieldId){
        if(fieldId==0){
            synchronized (this){
                mDirtyFlags|=0x2L;
            }
            return true;
        }
        return false;
    }
}
