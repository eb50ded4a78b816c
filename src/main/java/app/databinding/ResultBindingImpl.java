package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.SessionPrefs;

import com.zentetec.quizgame.R;

public class ResultBindingImpl extends ResultBinding  {

  public static final b_2 includes;

  public static final SparseIntArray viewsWithIds;

  public final ConstraintLayout constraintLayout2;

  static {
    includes = new b_2(10);
    includes.a(
        0,
        new String[] {},
        new int[] {},
        new int[] {}
    );
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.constTop, 5);
    viewsWithIds.put(R.id.ivBack, 6);
    viewsWithIds.put(R.id.tvLiveUser, 7);
    viewsWithIds.put(R.id.tvScore, 8);
    viewsWithIds.put(R.id.tvCounter, 9);
  }

  // dirty bits: 0x1 questionModel, 0x2 timer, 0x10 full rebind
  public long dirty_1 = -1L;

  public ResultBindingImpl(a.b.d_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public ResultBindingImpl(a.b.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2,
            (ConstraintLayout) bindings[5],
            (ImageView) bindings[6],
            (TimerModel) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[9],
            (TextView) bindings[3],
            (TextView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[8]
    );
    this.constraintLayout2 = (ConstraintLayout) bindings[0];
    this.constraintLayout2.setTag(null);
    this.tvCoin.setTag(null);
    this.tvLifeLine.setTag(null);
    this.tvRupee.setTag(null);
    b(root);
    i();
  }

  @Override
  public boolean h() {
    synchronized (this) {
      if (dirty_1 != 0) {
        return true;
      }
    }
    if (timer.h()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean b(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeQuestionModel((SessionPrefs) object, fieldId);
        case 1 :
            return onChangeTimer((TimerModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeQuestionModel(SessionPrefs QuestionModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty_1 |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTimer(TimerModel Timer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirty_1 |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setQuestionModel(SessionPrefs questionModel) {
    a(0, questionModel);
    this.questionModel = questionModel;
    synchronized(this) {
      dirty_1 |= 0x1L;
    }
    a(3);
    super.k();
  }


  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirty_1;
      this.dirty_1 = 0;
    }
    String questionModelQueLifeLineFromViewTvLifeLine = null;
    boolean countryIndia = false;
    String questionModelRupeeFromViewTvRupee = null;
    SessionPrefs questionModel = this.questionModel;
    String text = null;
    Drawable drawableRes = null;
    String questionModelCoinFromViewTvCoin = null;
    if((dirtyFlags & 0x11L) != 0) {
      if(questionModel != null) {
        // read questionModel.getQueLifeLineFromView(tvLifeLine)
        questionModelQueLifeLineFromViewTvLifeLine = questionModel.getQueLifeLineFromView(tvLifeLine);
        // read questionModel.getCountryFromView(tvRupee)
        text = questionModel.getCountryFromView(tvRupee);
        // read questionModel.getRupeeFromView(tvRupee)
        questionModelRupeeFromViewTvRupee = questionModel.getRupeeFromView(tvRupee);
        // read questionModel.getCoinFromView(tvCoin)
        questionModelCoinFromViewTvCoin = questionModel.getCoinFromView(tvCoin);
      }
      if(text != null) {
        countryIndia = text.equalsIgnoreCase("india");
      }
      if((dirtyFlags & 0x11L) != 0) {
        if(!countryIndia) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    // dollar sign unless the country is India
    drawableRes = ((!countryIndia) ? (ViewDataBinding.a(this.tvRupee, R.drawable.dlr)) : (ViewDataBinding.a(this.tvRupee, R.drawable.rupee)));
    }

    if((dirtyFlags & 0x11L) != 0) {
      a.b.a.a_2.a(this.tvCoin, questionModelCoinFromViewTvCoin);
      a.b.a.a_2.a(this.tvLifeLine, questionModelQueLifeLineFromViewTvLifeLine);
      a.b.a.a_2.b(this.tvRupee, drawableRes);
      a.b.a.a_2.a(this.tvRupee, drawableRes);
      a.b.a.a_2.a(this.tvRupee, questionModelRupeeFromViewTvRupee);
    }
    ViewDataBinding.c(this.timer);
  }

  @Override
  public void i() {
    synchronized(this) {
        dirty_1 = 0x10L;
    }
    timer.i();
    k();
  }

}
