package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.api.SessionPrefs;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {
    public final android.support.constraint.ConstraintLayout container;
    public final android.widget.ImageView icon;
    public final QuizBodyBaseBinding includedBody;
    public final android.widget.TextView textLabel;

    public final android.widget.TextView textValue;

    public final android.widget.TextView textOne;

    public final android.widget.TextView textTwo;

    public final android.widget.TextView textThree;

    public final android.widget.TextView textFour;

    // variables
    public SessionPrefs item;

    public ItemDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout container
        , android.widget.ImageView icon
        , QuizBodyBaseBinding includedBody
        , android.widget.TextView textLabel
        , android.widget.TextView textValue
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour

    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.includedBody = includedBody;
        setContainedBinding(this.includedBody);
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;

    }

    public abstract void setItem(SessionPrefs item);

}
