/*
 * Declares the level row: a guideline, five text views and three bound values, which are a
 * LevelItem, a SessionPrefs used as questionModel and the LevelActivity. The constructor only
 * stores the views the subclass passes in, so the subclass decides which mapped view becomes each
 * textViewN. The three setters are abstract.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import app.api.SessionPrefs;
import app.model.LevelItem;

import com.zentetec.quizgame.activity.LevelActivity;

public abstract class LevelBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public LevelItem levelItem;

  public SessionPrefs questionModel;

  public LevelActivity activity;

  public LevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setLevelItem(LevelItem levelItem);

  public abstract void setQuestionModel(SessionPrefs questionModel);

  public abstract void setActivity(LevelActivity activity);

}
