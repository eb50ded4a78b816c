/*
 * Binds a game status layout. It has a coin text (tvScore), a rupee text with a currency icon
 * (tvHint), and a loading flag that switches between tvSubtitle and recyclerView. Bits in
 * mDirtyFlags record which of questionModel, cardModel, loading or a full invalidation changed.
 * executeBindings copies and clears them and updates only the matching views. questionModel is the
 * observed variable, so its change events also set bit 0x1 through onFieldChange. Taps on tvScore
 * and tvHint go to one onClick, which tells them apart by listener source id and passes them to
 * cardModel.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

public class GameStatusBinding extends GameBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts four views found by id into slots 5 to 8; slots 0 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constTop, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.ivSound, 8);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener statusClickListener;
    public final View.OnClickListener coinClickListener;
    /**
     * Bits: 0x1 is questionModel, 0x2 is cardModel, 0x4 is loading and 0x8 is full invalidation.
     */
    public long mDirtyFlags;

    public GameStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: five tagged views plus four mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GameStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable variable (questionModel in slot 0). The order of the casts must match the
        // order of the GameBinding constructor's parameters.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // invalidateAll below replaces this value with 0x8.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        recyclerView.setTag(null);
        tvSubtitle.setTag(null);
        tvScore.setTag(null);
        tvHint.setTag(null);
        setRootTag(root);
        // listeners
        statusClickListener = new OnClickListener(this, 2);
        coinClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCardModel(ActivityNavigator cardModel) {
        // Bit 0x2 drives no view update. onClick reads cardModel at tap time.
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeQuestionModel((SessionPrefs) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called mid-pass marks the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rupee = null;
        String coin = null;
        ActivityNavigator cardModel = this.cardModel;
        SessionPrefs questionModel = this.questionModel;
        Drawable imageDrawable = null;
        boolean loading = this.loading;
        int recyclerViewVisibility = 0;
        int tvSubtitleVisibility = 0;

        // Mask 0x9 means questionModel changed (0x1) or full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            String country = null;
            // A null questionModel leaves rupee, coin and country null, which gives empty texts
            // and the dlr icon.
            if (questionModel != null) {
                // read questionModel.rupee
                rupee = questionModel.getRupeeFromView(tvHint);
                // read questionModel.coin
                coin = questionModel.getCoinFromView(tvScore);
                // read questionModel.country
                country = questionModel.getCountryFromView(tvHint);
            }
            // a missing country counts as not India
            boolean notIndia = country != null ?
                    !country.equalsIgnoreCase("india") : true;
            if ((dirtyFlags & 0x9L) != 0) {
                if (notIndia) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read notIndia ? @drawable/dlr : @drawable/rupee
            imageDrawable = notIndia ? ViewDataBinding.getDrawableFromResource(tvHint, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(tvHint, R.drawable.rupee);
        }
        // Mask 0xc means loading changed (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (loading) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read loading ? View#GONE : View#VISIBLE
            tvSubtitleVisibility = (loading) ? View.GONE : View.VISIBLE;
            // read loading ? View#VISIBLE : View#GONE
            recyclerViewVisibility = (loading) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvSubtitle.setVisibility(tvSubtitleVisibility);
        }
        // The listeners never change, so they are attached on full invalidation alone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvScore.setOnClickListener(coinClickListener);
            this.tvHint.setOnClickListener(statusClickListener);
        }
        // tvScore shows the coin text. tvHint shows the rupee text, with the same icon set as both
        // its start and left drawable.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvScore, coin);
            TextViewBindingAdapter.setDrawableStart(this.tvHint, imageDrawable);
            TextViewBindingAdapter.setText(this.tvHint, rupee);
            TextViewBindingAdapter.setDrawableLeft(this.tvHint, imageDrawable);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies in both masks 0x9 and 0xc, so the next pass
            // refreshes every view and listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setQuestionModel(SessionPrefs questionModel) {
        // Registers questionModel in observable slot 0; its change events then come through
        // onFieldChange.
        updateRegistration(0, questionModel);
        this.questionModel = questionModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers of property id 3 before scheduling a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // loading is a plain boolean with no observation, so calling this setter is the way to
        // change the two visibilities.
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final boolean onChangeQuestionModel(SessionPrefs questionModel, int fieldId) {
        // Field id 0 sets the questionModel bit and returns true so that a rebind is requested.
        // Other ids return false.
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
        // Each case skips the tap when cardModel is null and checks the network with the tapped
        // view. For example, a connected tap on tvScore calls openConvertOrWithdraw(tvScore, 0),
        // while tvHint passes 1. Without a connection, the no-internet dialog opens instead.
        switch (sourceId) {
            case 2: {
                // presenter
                ActivityNavigator cardModel = this.cardModel;
                // presenter != null
                boolean cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    if (cardModel.isNetworkConnected(tvHint))
                        cardModel.openConvertOrWithdraw(tvHint, 1);
                    else
                        cardModel.showNoInternetDialog(tvHint);
                }
                break;
            }
            case 1: {
                // presenter
                ActivityNavigator cardModel = this.cardModel;
                // presenter != null
                boolean cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    if (cardModel.isNetworkConnected(tvScore))
                        cardModel.openConvertOrWithdraw(tvScore, 0);
                    else
                        cardModel.showNoInternetDialog(tvScore);
                }
                break;
            }
        }
    }
}
