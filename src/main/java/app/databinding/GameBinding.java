/*
 * Holds the game screen's views, fixed once by the constructor, and three bindable values: a
 * loading flag, a SessionPrefs as questionModel and an ActivityNavigator as cardModel. Subclasses
 * pass in the mapped views and must implement the three setters. _localFieldCount goes straight to
 * ViewDataBinding and sets how many observable slots a subclass can register.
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

public abstract class GameBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView ivLogo;

  public final ImageView ivAvatar;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvScore;

  public final TextView tvHint;

  public boolean loading;

  public SessionPrefs questionModel;

  public ActivityNavigator cardModel;

  public GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivLogo, ImageView ivAvatar,
      RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle, TextView tvScore,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivLogo = ivLogo;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvScore = tvScore;
    this.tvHint = tvHint;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setQuestionModel(SessionPrefs questionModel);

  public abstract void setCardModel(ActivityNavigator cardModel);

}
