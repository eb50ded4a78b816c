/*
 * Abstract base for an option-menu row binding: the ImageView is fixed at construction, setOption
 * and setPosition are left to a concrete subclass, and activity, option and position are public
 * fields with no other setter here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import app.api.ActivityNavigator;

import com.zentetec.quizgame.activity.OptionActivity;

public abstract class OptionMenuBinding extends ViewDataBinding {
  public final ImageView imageView;

  public OptionActivity activity;

  public ActivityNavigator option;

  public int position;

  public OptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setOption(ActivityNavigator option);

  public abstract void setPosition(int position);

}
