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

  public final TimerModel timer;

  public final TextView tvCoin;

  public final TextView tvCounter;

  public final TextView tvLifeLine;

  public final TextView tvLiveUser;

  public final TextView tvRupee;

  public final TextView tvScore;

  public SessionPrefs questionModel;

  public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBack, TimerModel timer, TextView tvCoin,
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
  }

  public abstract void setQuestionModel(SessionPrefs questionModel);

}
