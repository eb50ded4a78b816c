/*
 * Binds one category tile. Each setter stores its value, marks a dirty bit and asks for a rebind.
 * executeBindings then loads the category's icon URL into the icon through the navigator's
 * loadImage and attaches the click callback. Taps return through onClick, which reads the fields
 * as they are at tap time. Dirty bits are read and written only under the binding's own lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.api.ActivityNavigator;
import app.generated.callback.OnClickListener;
import app.model.CategoryItem;
import com.squareup.picasso.Picasso;
import com.zentetec.quizgame.activity.CategoryActivity;

public class CategoryBinding extends CategoryBaseBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ConstraintLayout root;
    public final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20, so the first pass sees only that bit.
     */
    public long mDirtyFlags = -1;

    public CategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so bits a setter adds after this wait for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CategoryItem categoryItem = category;
        final Picasso user1 = user;
        String imageDetailUrl = null;
        final CategoryActivity activity = this.activity;
        final ActivityNavigator handler = item;
        // Mask 0x23 covers bit 0x1 (setCategory), 0x2 and 0x20 (invalidateAll). A null category
        // leaves the URL null, and that null is still passed to loadImage.
        if ((dirtyFlags & 0x23L) != 0 && categoryItem != null) {
            imageDetailUrl = categoryItem.getIconUrl();
        }
        // Only a full refresh attaches the listener; the callback object is final, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.icon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ActivityNavigator
                .loadImage(this.icon, imageDetailUrl, user1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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

    public CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
            mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCategory(CategoryItem Item) {
        this.category = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setActivity(CategoryActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(ActivityNavigator Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int flag, View callback) {
        final CategoryItem item1 = category;
        final CategoryActivity activity1 = this.activity;
        final ActivityNavigator item2 = item;
        if (item2 != null) {
            if (item2.isNetworkConnected(icon)) {
                if (item1 != null) {
                    String categoryId = item1.getCategoryId();
                    item2.handleCategoryClick(icon, categoryId, activity1);
                }
            } else {
                item2.showNoInternetDialog(icon);
            }
        }
    }
}
