/*
 * Fills a level row from a LevelItem and a SessionPrefs: the amount with a rupee or dollar icon
 * chosen by country, plus name, status and description. Setters set dirty bits and request a
 * rebind. questionModel is also registered as observable slot 0, so its change events set the same
 * bit through onFieldChange. executeBindings snapshots the bits and uses masks over 0x1, 0x4 and
 * 0x8 to write only the views whose inputs changed.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.api.SessionPrefs;
import app.model.LevelItem;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LevelActivity;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

public class LevelBindingImpl extends LevelBinding  {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout constraintLayout;

  static {
    // These two views are found by id rather than by binding tag: tvparticipate lands at entry 5
    // (textView5) and guid at entry 6 (the guideline).
    sViewsWithIds.put(R.id.tvparticipate, 5);
    sViewsWithIds.put(R.id.guid, 6);
  }

  // dirty bits: 0x1 questionModel, 0x4 levelItem, 0x8 full rebind
  public long dirty_1 = -1L;

  public LevelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Entry order differs from field order: textView1 is entry 3, textView2 entry 2 and textView3
    // entry 1. localFieldCount 1 reserves the slot that questionModel uses.
    super(bindingComponent, root, 1,
            (Guideline) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[5]
    );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty_1 != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeQuestionModel((SessionPrefs) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeQuestionModel(SessionPrefs QuestionModel, int fieldId) {
    // fieldId 0 means the whole SessionPrefs changed. Returning true tells the base class to
    // schedule a rebind. Other ids return false and change nothing.
    if (fieldId == 0) {
      synchronized(this) {
        dirty_1 |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLevelItem(LevelItem levelItem) {
    this.levelItem = levelItem;
    synchronized(this) {
      dirty_1 |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setQuestionModel(SessionPrefs questionModel) {
    // Moves the slot-0 listener from the previous SessionPrefs to this one before the field is
    // replaced.
    updateRegistration(0, questionModel);
    this.questionModel = questionModel;
    synchronized(this) {
      dirty_1 |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setActivity(LevelActivity activity) {
    // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never reads
    // activity.
    this.activity = activity;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirty_1;
      this.dirty_1 = 0;
    }
    SessionPrefs QuestionModel = this.questionModel;
    LevelItem levelItem = this.levelItem;
    String levelItemRupeeAmount = null;
    String levelItemDollarAmount = null;
    String levelItemAmount = null;
    boolean countryIndia = false;
    String text = null;
    Drawable drawableRes = null;
    int code = 0;
    String levelItemName = null;
    String levelItemStatus = null;
    boolean hasLevelItemStatus = false;
    String levelItemDescription = null;
    // 0xd covers questionModel, levelItem and full rebind, because the amount text depends on both
    // the country and the item. With a null SessionPrefs or null country text, countryIndia stays
    // false.
    if((dirtyFlags & 0xdL) != 0) {
      if(QuestionModel != null) {
        // read QuestionModel.getCountryFromView(textView1)
        text = QuestionModel.getCountryFromView(textView1);
      }
      if(text != null) {
        countryIndia = text.equalsIgnoreCase("india");
      }
      if((dirtyFlags & 0xdL) != 0) {
        if(countryIndia) {
          // 0x80 and 0x40 exist only in this local copy and choose which LevelItem amount is read
          // below. For example, country "INDIA" matches ignoring case, sets 0x80 and selects the
          // rupee amount.
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // The icon depends only on the country, so it is rebuilt just for 0x1 or 0x8. A levelItem
      // change alone (0x4) refreshes the amount text but keeps the current icon.
      if((dirtyFlags & 0x9L) != 0) {
        if((dirtyFlags & 0x9L) != 0) {
          if(!countryIndia) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
        // dollar sign unless the country is India
        if(!countryIndia) {
          code = R.drawable.dlr;
        }
        else {
          code = R.drawable.rupee;
        }
        drawableRes = ViewDataBinding.getDrawableFromResource(this.textView1, code);
      }
    }
    if((dirtyFlags & 0xcL) != 0) {
      if(levelItem != null) {
        levelItemName = levelItem.getName();
        levelItemStatus = levelItem.getStatus();
        levelItemDescription = levelItem.getDescription();
      }
      // A null item leaves all three strings null. Status then falls back to "we prepare", while
      // name and description are cleared.
      hasLevelItemStatus = levelItemStatus != null;
      if((dirtyFlags & 0xcL) != 0) {
        if(hasLevelItemStatus) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if(!hasLevelItemStatus) {
        levelItemStatus = "we prepare";
      }
    }
    // Only the amount the country needs is read. With a null levelItem both stay null and
    // textView1 is set to null.
    if((dirtyFlags & 0xc0L) != 0) {
      if((dirtyFlags & 0x80L) != 0 && levelItem != null) {
        levelItemRupeeAmount = levelItem.getRupeeAmount();
      }
      if((dirtyFlags & 0x40L) != 0 && levelItem != null) {
        levelItemDollarAmount = levelItem.getDollarAmount();
      }
    }
    if((dirtyFlags & 0xdL) != 0) {
      levelItemAmount = ((countryIndia) ? levelItemRupeeAmount : levelItemDollarAmount);
    }

    if((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setDrawableStart(this.textView1, drawableRes);
      TextViewBindingAdapter.setDrawableLeft(this.textView1, drawableRes);
    }
    if((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.textView1, levelItemAmount);
    }
    if((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textView2, levelItemName);
      TextViewBindingAdapter.setText(this.textView3, levelItemStatus);
      TextViewBindingAdapter.setText(this.textView4, levelItemDescription);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirty_1 = 0x8L;
    }
    requestRebind();
  }

}
