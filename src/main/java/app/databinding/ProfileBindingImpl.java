/*
 * Shows one leaderboard entry: avatar image, name, rank and amount, with a dollar or rupee icon
 * after the amount chosen by the country read from SessionPrefs. Setters, and change events from
 * the observed SessionPrefs, set dirty bits. executeBindings splits the work by mask: 0x14 for
 * item text, 0x16 for the avatar and 0x11 for the country icon.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.model.LeaderBoardItem;

import com.zentetec.quizgame.R;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

public class ProfileBindingImpl extends ProfileBinding  {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout constraintLayout;

  // dirty bits: 0x1 questionModel, 0x4 profileItem, 0x10 full rebind
  public long dirty_1 = -1L;

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Entry order: avatar is 2, textView1 (name) 3, textView2 (rank) 1 and textView3 (amount) 4.
    // The single observable slot 0 belongs to questionModel.
    super(bindingComponent, root, 1,
            (CircleImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[1],
            (TextView) bindings[4]
    );
    this.avatar.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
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
    if (fieldId == 0) {
      synchronized(this) {
        dirty_1 |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setProfileItem(LeaderBoardItem profileItem) {
    this.profileItem = profileItem;
    synchronized(this) {
      dirty_1 |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setQuestionModel(SessionPrefs questionModel) {
    // Re-registers slot 0 on the new SessionPrefs, so its later property changes reach
    // onChangeQuestionModel.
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
    String profileItemAvatar = null;
    SessionPrefs QuestionModel = this.questionModel;
    String profileItemName = null;
    String profileItemRank = null;
    String profileItemAmount = null;
    boolean checkCountry = false;
    // bindingRoot is read as it stands when binding runs. Assigning it sets no dirty bit, so a new
    // value takes effect only on a later pass.
    Picasso checkImage = this.bindingRoot;
    String text = null;
    LeaderBoardItem profileItem = this.profileItem;
    Drawable drawableRes = null;
    if((dirtyFlags & 0x16L) != 0) {
      if((dirtyFlags & 0x14L) != 0) {
        if(profileItem != null) {
          profileItemName = profileItem.getName();
          profileItemRank = profileItem.getRank();
          profileItemAmount = profileItem.getAmount();
        }
      }
      // The avatar is read whenever any of 0x2, 0x4 or 0x10 is set. A null item sends a null image
      // string to loadImage.
      if(profileItem != null) {
        profileItemAvatar = profileItem.getImage();
      }
    }
    // Country text is read through textView3, and null text counts as not India. For example, a
    // missing SessionPrefs gives checkCountry true and the dollar icon, while "INDIA" gives false
    // and the rupee icon.
    if((dirtyFlags & 0x11L) != 0) {
      if(QuestionModel != null) {
        // read QuestionModel.getCountryFromView(textView3)
        text = QuestionModel.getCountryFromView(textView3);
      }
      // dollar sign unless the country is India
      checkCountry = text != null ? !text.equalsIgnoreCase("india") : true;
      if((dirtyFlags & 0x11L) != 0) {
        if(checkCountry) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    // The icon is rebuilt only when questionModel changed or on a full rebind, so a new
    // profileItem alone keeps the previous icon.
    drawableRes = ((checkCountry) ? (ViewDataBinding.getDrawableFromResource(this.textView3, R.drawable.dlr)) : (ViewDataBinding.getDrawableFromResource(this.textView3, R.drawable.rupee)));
    }

    if ((dirtyFlags & 0x16L) != 0) {
      ActivityNavigator.loadImage(this.avatar, profileItemAvatar, checkImage);
    }
    if((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.textView1, profileItemName);
      TextViewBindingAdapter.setText(this.textView2, profileItemRank);
      TextViewBindingAdapter.setText(this.textView3, profileItemAmount);
    }
    if((dirtyFlags & 0x11L) != 0) {
      // The icon is placed after the amount text.
      TextViewBindingAdapter.setDrawableEnd(this.textView3, drawableRes);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirty_1 = 0x10L;
    }
    requestRebind();
  }

}
