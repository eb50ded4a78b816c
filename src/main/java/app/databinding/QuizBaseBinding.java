/*
 * Declares the two variables and five views shared by quiz-style bindings such as CondiBinding,
 * which passes the views in and implements both setters. Subclasses read localeInfo and presenter
 * from these fields in executeBindings and onClick.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;

public abstract class QuizBaseBinding extends ViewDataBinding {

    public SessionPrefs localeInfo;

    public ActivityNavigator presenter;

    public final ConstraintLayout rootLayout;

    public final ImageView backIcon;

    public final TextView titleText;

    public final TextView conditionText;

    public final TextView amountText;

    /**
     * Views are assigned by position. conditionText and amountText are both TextView, so swapping
     * them still compiles.
     */
    public QuizBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView backIcon
            , TextView titleText
            , TextView conditionText
            , TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.conditionText = conditionText;
        this.amountText = amountText;
    }

    public abstract void setLocaleInfo(SessionPrefs localeInfo);

    public abstract void setPresenter(ActivityNavigator presenter);
}
