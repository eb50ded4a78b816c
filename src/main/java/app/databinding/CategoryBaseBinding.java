/*
 * Holds a category tile's icon view, plus the image loader, category, screen and navigator that a
 * subclass reads to fill the icon and to handle taps. Three of these inputs come in through the
 * abstract setters.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.api.ActivityNavigator;
import app.model.CategoryItem;
import com.squareup.picasso.Picasso;
import com.zentetec.quizgame.activity.CategoryActivity;

public abstract class CategoryBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;

    // variables
    public Picasso user;
    public CategoryItem category;
    public CategoryActivity activity;
    public ActivityNavigator item;

    public CategoryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setCategory(CategoryItem category);

    public abstract void setActivity(CategoryActivity activity);

    /**
     * Stores into the field named item, not into a field named handler.
     */
    public abstract void setHandler(ActivityNavigator item);
}
