/*
 * Holds a SessionPrefs and an ActivityNavigator passed in through two plain setters. Every binding
 * lifecycle override does nothing, so setting either value never touches a view and the binding
 * always reports no pending work.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;

/**
 * Binding of activity_with_draw. WithDrawActivity finds every view by its id, so nothing here is
 * bound to a view: the binding only holds the player's prefs and the navigator it is given.
 */
public class ActivityWithDrawBinding extends ViewDataBinding {
    public SessionPrefs sessionPrefs;
    public ActivityNavigator navigator;

    public ActivityWithDrawBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from that view.
        setRootTag(root);
    }

    public void setSessionPrefs(SessionPrefs sessionPrefs) {
        this.sessionPrefs = sessionPrefs;
    }

    public void setNavigator(ActivityNavigator navigator) {
        this.navigator = navigator;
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
