/*
 * Binds the result screen's coin, lifeline and money texts from SessionPrefs, with a dollar or
 * rupee icon before the money, and drives the included question layout. questionModel occupies
 * observable slot 0 and the timer binding slot 1, and change events from either set dirty bits.
 * hasPendingBindings, invalidateAll and executeBindings each also reach timer, so the two act as
 * one binding.
 */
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
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

public class ResultBindingImpl extends ResultBinding  {

  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public final ConstraintLayout constraintLayout2;

  static {
    // There are ten entries, and the root (entry 0) includes layout sub_que_demo. Its binding is
    // placed at entry 4 and becomes timer.
    includes = new IncludedLayouts(10);
    includes.setIncludes(
        0,
        new String[] {"sub_que_demo"},
        new int[] {4},
        new int[] {R.layout.sub_que_demo}
    );
    viewsWithIds = new SparseIntArray();
    // Views without bound values are found by id: constTop at 5, ivBack 6, tvLiveUser 7, tvScore 8
    // and tvCounter 9.
    viewsWithIds.put(R.id.constTop, 5);
    viewsWithIds.put(R.id.ivBack, 6);
    viewsWithIds.put(R.id.tvLiveUser, 7);
    viewsWithIds.put(R.id.tvScore, 8);
    viewsWithIds.put(R.id.tvCounter, 9);
  }

  // dirty bits: 0x1 questionModel, 0x2 timer, 0x10 full rebind
  public long dirty_1 = -1L;

  public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The inherited constraintLayout is constTop at entry 5, while the root, entry 0, is kept as
    // constraintLayout2. The bound text views are entries 1 (tvCoin), 2 (tvRupee) and 3
    // (tvLifeLine).
    super(bindingComponent, root, 2,
            (ConstraintLayout) bindings[5],
            (ImageView) bindings[6],
            (QuizBodyBaseBinding) bindings[4],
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirty_1 != 0) {
        return true;
      }
    }
    // The included binding is asked after the lock is released, and pending work there also makes
    // this binding report pending.
    if (timer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeQuestionModel((SessionPrefs) object, fieldId);
        case 1 :
            return onChangeTimer((QuizBodyBaseBinding) object, fieldId);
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
  public final boolean onChangeTimer(QuizBodyBaseBinding Timer, int fieldId) {
    // A whole-object change of the included binding sets 0x2. executeBindings rebinds timer on
    // every pass whatever bits are set.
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
    updateRegistration(0, questionModel);
    this.questionModel = questionModel;
    synchronized(this) {
      dirty_1 |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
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
    // All four values come from SessionPrefs through the view passed in and are read together
    // under 0x11. One change therefore refreshes coin, lifeline, money text and icon. Without a
    // SessionPrefs every text is set to null and the icon is the dollar, because countryIndia
    // stays false.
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
      // For example, "india" or "India" gives countryIndia true and the rupee icon. Any other
      // text, or null, gives the dollar icon.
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
    drawableRes = ((!countryIndia) ? (ViewDataBinding.getDrawableFromResource(this.tvRupee, R.drawable.dlr)) : (ViewDataBinding.getDrawableFromResource(this.tvRupee, R.drawable.rupee)));
    }

    if((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.tvCoin, questionModelCoinFromViewTvCoin);
      TextViewBindingAdapter.setText(this.tvLifeLine, questionModelQueLifeLineFromViewTvLifeLine);
      TextViewBindingAdapter.setDrawableLeft(this.tvRupee, drawableRes);
      TextViewBindingAdapter.setDrawableStart(this.tvRupee, drawableRes);
      TextViewBindingAdapter.setText(this.tvRupee, questionModelRupeeFromViewTvRupee);
    }
    // Runs on every pass, after this binding's own views are set, so the included layout's pending
    // bindings execute as part of this pass.
    ViewDataBinding.executeBindingsOn(this.timer);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirty_1 = 0x10L;
    }
    // Invalidating the included binding too makes a full rebind here refresh the question layout
    // as well.
    timer.invalidateAll();
    requestRebind();
  }

}
