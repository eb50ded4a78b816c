/*
 * Binds the question body layout, whose root scroll view holds the question and four answer texts.
 * It binds no values, so executeBindings only clears the dirty flags. ItemDetailBinding includes
 * this layout and passes its full refreshes and bind passes down to it, so its pending state
 * follows the parent's.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zentetec.quizgame.R;

public class QuizBodyBinding extends QuizBodyBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five texts are found by id at indexes 1 to 5, and index 0 is the root.
        sViewsWithIds.put(R.id.tvQue, 1);
        sViewsWithIds.put(R.id.tvAnsOne, 2);
        sViewsWithIds.put(R.id.tvAnsTwo, 3);
        sViewsWithIds.put(R.id.tvAnsThree, 4);
        sViewsWithIds.put(R.id.tvAnsFour, 5);
    }

    public long mDirtyFlags = -1;

    public QuizBodyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the whole pass, since no expression is bound; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a pending pass, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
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

    public QuizBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared; the texts were found by id, not by tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
