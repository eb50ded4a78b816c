/*
 * Holds the views of a quiz detail screen: a header container, a back icon, an included
 * question-and-options binding and several text views, plus the session preferences a subclass
 * reads. The constructor stores each view once and then points the extra alias fields at the same
 * objects, so code can reach one view under several names. setItem is left to the subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.api.SessionPrefs;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {
    public final android.support.constraint.ConstraintLayout container;
    public final android.widget.ImageView icon;
    /**
     * Child binding for the included layout; the constructor registers it with setContainedBinding
     * so that it is handled as part of this binding.
     */
    public final QuizBodyBaseBinding includedBody;
    public final android.widget.TextView textLabel;

    public final android.widget.TextView textValue;

    public final android.widget.TextView textOne;

    public final android.widget.TextView textTwo;

    public final android.widget.TextView textThree;

    public final android.widget.TextView textFour;

    // The quiz screen and its listeners call the slots by these names too: the included question
    // and options, the back arrow, coins, lives, the level's money, the countdown (tvCounter) and
    // the status line (tvScore).
    public final QuizBodyBaseBinding questionLayout, optionsLayout;
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvCoin, tvLifeline, tvMoney, tvTimer, timerText, tvScore, resultView, statusView, syncView;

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
        // questionLayout and optionsLayout are the same included binding, not two separate
        // layouts.
        this.questionLayout = this.optionsLayout = includedBody;
        this.ivBack = icon;
        this.tvCoin = textLabel;
        this.tvLifeline = textOne;
        this.tvMoney = textThree;
        this.tvTimer = this.timerText = textValue;
        // Aliases share objects: hiding tvScore also hides resultView, statusView and syncView,
        // because all four are textFour. textTwo has no alias.
        this.tvScore = this.resultView = this.statusView = this.syncView = textFour;

    }

    public abstract void setItem(SessionPrefs item);

}
