/*
 * Declares the result screen: its views, an included QuizBodyBaseBinding held as timer, and a
 * SessionPrefs as questionModel. The constructor stores the views the subclass hands in. It also
 * registers timer as a contained binding, so the included binding's rebind requests go through
 * this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.SessionPrefs;

public abstract class ResultBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView ivBack;

  public final QuizBodyBaseBinding timer;

  public final TextView tvCoin;

  public final TextView tvCounter;

  public final TextView tvLifeLine;

  public final TextView tvLiveUser;

  public final TextView tvRupee;

  public final TextView tvScore;

  public SessionPrefs questionModel;

  // The listeners' names for the included question (timer), the countdown (tvCounter) and the
  // question count (tvScore).
  public final QuizBodyBaseBinding layoutOptions, answerLayout, optionsLayout;

  public final TextView tvTimer, timerText, tvTotal;

  public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBack, QuizBodyBaseBinding timer, TextView tvCoin,
      TextView tvCounter, TextView tvLifeLine, TextView tvLiveUser, TextView tvRupee, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.timer = timer;
    setContainedBinding(timer);
    this.tvCoin = tvCoin;
    this.tvCounter = tvCounter;
    this.tvLifeLine = tvLifeLine;
    this.tvLiveUser = tvLiveUser;
    this.tvRupee = tvRupee;
    this.tvScore = tvScore;
    // These are aliases, not copies. layoutOptions, answerLayout and optionsLayout are the same
    // object as timer, tvTimer and timerText are tvCounter, and tvTotal is tvScore.
    this.layoutOptions = answerLayout = optionsLayout = timer;
    this.tvTimer = timerText = tvCounter;
    this.tvTotal = tvScore;
  }

  public abstract void setQuestionModel(SessionPrefs questionModel);

}
