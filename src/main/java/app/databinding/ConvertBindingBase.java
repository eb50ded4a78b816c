/*
 * Abstract binding base that holds the layout's nine views and three bound values, and declares
 * the setters that ConvertBinding implements. The constructor takes the views by position and also
 * exposes three of them under a second set of names.
 */
package app.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;

public abstract class ConvertBindingBase extends android.databinding.ViewDataBinding  {

    public final ConstraintLayout constTop;
    public final ImageView imageView2;
    public final ImageView ivBack;
    public final ImageView ivHome;
    public final TextView textView2;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView valueText;
    // The bet win screen's buttons under the names its listeners use.
    public final ImageView convertButton, bubbleView;
    public final TextView withdrawButton;
  /**
   * Written by the concrete setters and read in executeBindings and click handling; assigning them
   * directly sets no dirty flag, so no rebind follows.
   */
  public String mText;
  public ActivityNavigator mSelectionHandler;
  public SessionPrefs mUserPreferences;

  public ConvertBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constTop, ImageView imageView2, ImageView ivBack, ImageView ivHome, TextView textView2, TextView titleText, TextView subtitleText, TextView actionText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constTop = constTop;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.textView2 = textView2;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.valueText = valueText;
    // These three names refer to the same view objects as imageView2, textView2 and ivHome, so
    // anything set through either name affects one view.
    this.convertButton = imageView2;
    this.withdrawButton = textView2;
    this.bubbleView = ivHome;
  }

  public abstract void setText(String Text);

  public abstract void setSelectionHandler(ActivityNavigator SelectionHandler);

  public abstract void setUserPreferences(SessionPrefs UserPreferences);
}
