/*
 * Holds eight view references and three variables for a layout; SoundToggleBinding extends it and
 * implements the setters. languageList and setLoaded give second names to recyclerView and
 * setLoading, so code using either name reaches the same view and the same setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.api.ActivityNavigator;
import app.api.SessionPrefs;

public abstract class ScoreBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constTopLayout;
    public final ImageView imageView;
    public final ImageView ivBackView;
    public final RecyclerView recyclerView;
    public final TextView tvSubtitle;
    public final TextView tvDetail;
    public final TextView tvLabel;
    public final TextView tvValue;

    /**
     * The recycler view under the name the language listener uses.
     */
    public final RecyclerView languageList;

    /**
     * Assigning these directly skips the dirty bits that SoundToggleBinding's setters set, so the
     * views are not refreshed until some rebind covers them.
     */
    public ActivityNavigator handler;
    public SessionPrefs model;
    public boolean loading;

    /**
     * Views are stored by argument position. recyclerView is stored twice, so recyclerView and
     * languageList are always the same object, and changing one's visibility changes the other's.
     */
    public ScoreBaseBinding(Object localDI, View v, int localFieldCount,
                            ConstraintLayout constraintLayout, ImageView imageView,
                            ImageView imageView1, RecyclerView recyclerView,
                            TextView textView, TextView textView1,
                            TextView textView2, TextView textView3) {

        super(localDI, v, localFieldCount);

        this.constTopLayout = constraintLayout;
        this.imageView = imageView;
        this.ivBackView = imageView1;
        this.recyclerView = recyclerView;
        this.tvSubtitle = textView;
        this.tvDetail = textView1;
        this.tvLabel = textView2;
        this.tvValue = textView3;
        this.languageList = recyclerView;

    }

    public abstract void setHandler(ActivityNavigator navigator);

    public abstract void setModel(SessionPrefs model);

    public abstract void setLoading(boolean loading);

    /**
     * True once the list has arrived: shows the recycler view in place of the detail text.
     */
    public void setLoaded(boolean loaded) {
        // Forwards the value unchanged, so the subclass's setLoading decides which bit is set and
        // which views change; this method keeps no state of its own.
        setLoading(loaded);
    }
}
