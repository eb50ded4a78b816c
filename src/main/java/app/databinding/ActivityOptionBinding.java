package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds activity_option, which has activity_level's header and list and no message view.
 */
public class ActivityOptionBinding extends ActivityLevelBinding {

    public ActivityOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
