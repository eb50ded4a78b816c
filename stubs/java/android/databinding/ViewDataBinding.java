// Stand-in for the data binding runtime's android.databinding.ViewDataBinding (not served): maps an inflated layout's views into slots and re-runs executeBindings on the main thread when a registered Observable or the binding itself asks for it.
package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    private final View root;
    private final Observable[] watched;
    private final Observable.OnPropertyChangedCallback[] watchers;
    private ViewDataBinding parent;
    private boolean rebindPosted;
    private boolean binding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.watched = new Observable[localFieldCount];
        this.watchers = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings now; an included binding runs through the binding that holds it. */
    public void executePendingBindings() {
        if (parent != null) {
            parent.executePendingBindings();
        } else {
            runBindings(this);
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        runBindings(other);
    }

    private static void runBindings(ViewDataBinding target) {
        if (target.binding) {
            target.requestRebind();
        } else if (target.hasPendingBindings()) {
            // Runs executeBindings directly; the library first asks its OnRebindCallbacks, which
            // can cancel the rebind, and this stub has none.
            target.binding = true;
            try {
                target.executeBindings();
            } finally {
                target.binding = false;
            }
        }
    }

    /** Posts one executePendingBindings to the main thread, however often it is asked before it runs. */
    protected void requestRebind() {
        if (parent != null) {
            parent.requestRebind();
        } else if (!rebindPosted) {
            rebindPosted = true;
            // Posts through a Handler and binds even a detached root; the library waits for the
            // next frame through Choreographer and, while the root is detached, waits until it is
            // attached again.
            new Handler(Looper.getMainLooper()).post(() -> {
                rebindPosted = false;
                executePendingBindings();
            });
        }
    }

    /** Watches the Observable of local field localFieldId in place of the one before; true if it changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (watched[localFieldId] == observable) {
            return false;
        }
        if (watched[localFieldId] != null) {
            watched[localFieldId].removeOnPropertyChangedCallback(watchers[localFieldId]);
        }
        watched[localFieldId] = observable;
        if (observable != null) {
            // The callback, and with it the binding, is held strongly here; the library registers
            // through weak listeners so that an Observable does not keep the binding alive.
            watchers[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            observable.addOnPropertyChangedCallback(watchers[localFieldId]);
        }
        return true;
    }

    protected void setRootTag(View view) {
        // Replaces the view's plain tag with the binding; the library stores it under its own
        // dataBinding tag key and leaves the plain tag alone.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding contained) {
        if (contained != null) {
            contained.parent = this;
        }
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /**
     * Fills numBindings slots from the tree under root: the root (tag "layout/<name>_0") and each view
     * tagged "binding_N" go to slot N, a view whose id viewsWithIds lists goes to that slot, and the root
     * of an included layout goes, bound, to the slot that includes names for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        collect(bindingComponent, root, slots, includes, viewsWithIds, true);
        return slots;
    }

    private static void collect(DataBindingComponent component, View view, Object[] slots, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag() instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int slot = -1;
        if (isRoot && tag.startsWith("layout/")) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            slot = Integer.parseInt(tag.substring(8));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slots[slot] == null) {
            slots[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int included = includes == null || slot < 0 ? -1 : includes.find(slot, child.getTag());
                if (included >= 0) {
                    slots[includes.indexes[slot][included]] =
                            DataBindingUtil.bind(component, child, includes.layoutIds[slot][included]);
                } else {
                    collect(component, child, slots, includes, viewsWithIds, false);
                }
            }
        }
    }

    /** For each slot's view, the layouts included in it: their names, the slots they fill and their ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The place of the layout whose root carries this tag among those included in the slot; -1 if none. */
        int find(int slot, Object tag) {
            String[] names = layouts[slot];
            for (int i = 0; names != null && i < names.length; i++) {
                if (("layout/" + names[i] + "_0").equals(tag)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
