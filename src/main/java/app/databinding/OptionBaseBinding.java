/*
 * Holds the views of one lifeline row, five images and four text views, plus the lifeline item a
 * subclass shows in them. The constructor only stores the views, and setItem is left to the
 * subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.LifeLineItem;

public abstract class OptionBaseBinding extends ViewDataBinding {
    /**
     * The subclass shows one of the five images per lifeline owned, from imageThree at one up to
     * imageOne at five.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    /**
     * textOne gets no value from the subclass's bind pass; the other three texts show the title,
     * the count and the description.
     */
    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    // variables
    public LifeLineItem item;

    public OptionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , ImageView imageFive
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public abstract void setItem(LifeLineItem item);
}
