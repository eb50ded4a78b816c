// Stand-in for the data binding runtime's android.databinding.DataBinderMapper (not served): finds the binding class for an inflated layout.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** For layouts with several roots; the runtime binds only single-root layouts, so none is found here. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The mappers of the libraries this one's layouts come from. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
