/*
 * Binds one lifeline row: setItem stores a LifeLineItem and marks bit 0x1. executeBindings turns
 * the item's title, count and description into text, and turns its count into a row of up to five
 * visible images. The count is checked against thresholds one to five, each gated by a local flag
 * bit chosen by whether the count is zero. A final step hides the images for a zero count.
 * invalidateAll marks bit 0x2, which the pass treats like a new item.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.LifeLineItem;

import com.zentetec.quizgame.R;

public class OptionBinding extends OptionBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvBuy is found by id at index 9, which becomes textOne; it gets no binding.
        sViewsWithIds.put(R.id.tvBuy, 9);
    }

    public final ConstraintLayout root;

    /**
     * Replaced by 0x2 in the constructor's invalidateAll, so the first pass draws the row.
     */
    public long mDirtyFlags = -1;

    public OptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so a single pass works on a single item.
        final LifeLineItem item1 = item;
        String tvDescription = null;
        String tvTitle;
        String tvCount;
        int length1;
        boolean count0val;
        int imageThreeVisibility;
        // Mask 0x3 joins setItem (0x1) and invalidateAll (0x2); a null item gives count 0, a null
        // title and a null description.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item1 != null) {
                tvTitle = item1.getTitle();
                length1 = item1.getCount();
                tvDescription = item1.getDescription();
            } else {
                tvTitle = null;
                length1 = 0;
            }

            boolean count = length1 != 0;
            // Example: a count of 3 gives the text "3 )".
            tvCount=String.valueOf(length1) + " )";
            count0val = (length1 == 0);

            // The 0x80000 and 0x40000 bits record only whether the count is nonzero; no later step
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(count){
                    dirtyFlags |= 0x80000L;
                }
                else{
                    dirtyFlags |= 0x40000L;
                }
            }
            // These bits choose which threshold blocks run below. A nonzero count enables the
            // checks at 5 (0x400), 3 (0x10000), 2 (0x10) and 4 (0x1000); a zero count sets other
            // bits and skips those checks.
            if((dirtyFlags & 0x3L) != 0) {
                if(count0val){
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else{
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // imageThree needs only a nonzero count, so it is the first image to appear.
            imageThreeVisibility = count?View.VISIBLE:View.GONE;

        } else {
            tvTitle = null;
            tvCount = null;
            length1 = 0;
            imageThreeVisibility = 0;
            count0val = false;
        }
        // one more image becomes visible for each lifeline owned, up to five
        int imageOneVisibility;
        // When a block is skipped its visibility stays 0, which equals View.VISIBLE; the
        // zero-count step further down turns that into GONE.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean imageOneVisibilityVal = length1 >= 5;
            if((dirtyFlags & 0x400L) != 0) {
                if(imageOneVisibilityVal){
                    dirtyFlags |= 0x200L;
                }
                else{
                    dirtyFlags |= 0x100L;
                }
            }

            imageOneVisibility = imageOneVisibilityVal?View.VISIBLE:View.GONE;
        } else {
            imageOneVisibility = 0;
        }
        int imageFourVisibility;
        // The blocks run in the order 5, 3, 2, 4, but each one reads only length1, so their order
        // does not change the result.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean imageFourVisibilityVal = length1 >= 3;
            if((dirtyFlags & 0x10000L) != 0) {
                if(imageFourVisibilityVal){
                    dirtyFlags |= 0x8L;
                }
                else{
                    dirtyFlags |= 0x4L;
                }
            }


            imageFourVisibility = imageFourVisibilityVal?View.VISIBLE:View.GONE;
        } else {
            imageFourVisibility = 0;
        }
        int imageFiveVisibility;
        if ((dirtyFlags & 0x10L) != 0) {

            boolean imageFiveVisibilityVal = length1 >= 2;
            if((dirtyFlags & 0x10L) != 0) {
                if(imageFiveVisibilityVal){
                    dirtyFlags |= 0x8000L;
                }
                else{
                    dirtyFlags |= 0x4000L;
                }
            }

            imageFiveVisibility = imageFiveVisibilityVal ? View.VISIBLE : View.GONE;
        } else {
            imageFiveVisibility = 0;
        }
        int imageTwoVisibility;
        if ((dirtyFlags & 0x1000L) != 0) {

            boolean imageTwoVisibilityVal = length1 >= 4;
            if((dirtyFlags & 0x1000L) != 0) {
                if(imageTwoVisibilityVal){
                    dirtyFlags |= 0x80L;
                }
                else{
                    dirtyFlags |= 0x40L;
                }
            }

            imageTwoVisibility = imageTwoVisibilityVal ? View.VISIBLE : View.GONE;
        } else {
            imageTwoVisibility = 0;
        }
        // Needed because skipped blocks left their images at VISIBLE: for a zero count this forces
        // imageOne, imageTwo, imageFour and imageFive to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            imageFiveVisibility = count0val ? View.GONE : imageFiveVisibility;
            imageOneVisibility = count0val ? View.GONE : imageOneVisibility;
            imageTwoVisibility = count0val ? View.GONE : imageTwoVisibility;
            imageFourVisibility = count0val ? View.GONE : imageFourVisibility;
        } else {
            imageTwoVisibility = 0;
            imageOneVisibility = 0;
            imageFourVisibility = 0;
            imageFiveVisibility = 0;
        }
        // Example with count 3: imageThree (1+), imageFive (2+) and imageFour (3+) are visible,
        // while imageTwo (4+) and imageOne (5+) are gone. A negative count counts as nonzero, so
        // only imageThree shows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOne.setVisibility(imageOneVisibility);
            this.imageTwo.setVisibility(imageTwoVisibility);
            this.imageThree.setVisibility(imageThreeVisibility);
            this.imageFour.setVisibility(imageFourVisibility);
            this.imageFive.setVisibility(imageFiveVisibility);
            TextViewBindingAdapter.setText(this.textTwo, tvTitle);
            TextViewBindingAdapter.setText(this.textThree, tvCount);
            TextViewBindingAdapter.setText(this.textFour, tvDescription);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    public OptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
        );
        // Tags are cleared for the views found by tag; textOne was found by id and is left alone.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(LifeLineItem item) {
        // The item is not registered for change events, so the row updates only when setItem or
        // invalidateAll is called again.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
