/*
 * The two-argument constructor builds the view array with mapBindings and hands it to the second
 * constructor, which takes actionButton and fallbackView from slots 1 and 2. The lifecycle
 * overrides do nothing, so the binding never updates these views itself.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.quizgame.R;

/**
 * Binding of activity_you_lose_screen: nothing is bound, it only holds the button back to the
 * categories and the view shown after a fallback ad.
 */
public class ActivityYouLoseScreenBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is never read by this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.fallbackView, 2);
    }

    public final ImageView actionButton;
    public final TextView fallbackView;

    public ActivityYouLoseScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and puts each view whose id is a key of
        // sViewsWithIds at its mapped index in a 3-element array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActivityYouLoseScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts throw ClassCastException if the layout's actionButton is not an ImageView or
        // its fallbackView is not a TextView.
        this.actionButton = (ImageView) bindings[1];
        this.fallbackView = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
