/*
 * Abstract binding base that holds the layout's nine views and three bound values, with abstract
 * setters that WithdrawBinding implements.
 */
package app.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;

public abstract class WithdrawBindingBase extends android.databinding.ViewDataBinding  {

    public final ConstraintLayout constTop;
    public final ImageView primaryButton;
    public final ImageView ivBack;
    public final ImageView secondaryButton;
    public final TextView withdrawButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView valueText;
  /**
   * Written by the concrete setters and read by executeBindings and onClick; assigning them
   * directly sets no dirty flag, so no rebind follows.
   */
  public ActivityNavigator mSelectionHandler;
  public String mText;
  public SessionPrefs mUserPreferences;

  public WithdrawBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constTop, ImageView primaryButton, ImageView ivBack, ImageView secondaryButton, TextView withdrawButton, TextView titleText, TextView subtitleText, TextView actionText, TextView valueText) {
    // _localFieldCount is the number of observable fields the base tracks; WithdrawBinding passes
    // 1, for the preferences.
    super(_bindingComponent, _root, _localFieldCount);
    this.constTop = constTop;
    // WithdrawBinding passes the views mapped from the imageView2, ivHome and textView2 ids as
    // primaryButton, secondaryButton and withdrawButton.
    this.primaryButton = primaryButton;
    this.ivBack = ivBack;
    this.secondaryButton = secondaryButton;
    this.withdrawButton = withdrawButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.valueText = valueText;
  }

  public abstract void setSelectionHandler(ActivityNavigator SelectionHandler);

  public abstract void setText(String Text);

  public abstract void setUserPreferences(SessionPrefs UserPreferences);
}
