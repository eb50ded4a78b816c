/*
 * Data binding laid out like ConvertBinding, but the preferences also fill subtitleText and the
 * plain text goes into valueText beside its currency icon. Each setter sets a dirtyFlags bit and
 * requests a rebind. executeBindings takes a snapshot of the flags, clears them, and refreshes
 * only the views whose inputs changed. The preferences are observed at local field 0, so their
 * changes also set bit 0x1. Clicks on titleText and actionText go through onClick to the selection
 * handler if the network is up.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.generated.callback.OnClickListener;
import com.zentetec.quizgame.R;

public class WithdrawBinding extends WithdrawBindingBase implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids that have no bindings to array slots 5 to 9; slot 0 is the root and slots 1 to 4
   * are the bound text views.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.constTop, 5);
    viewsWithIds.put(R.id.ivBack, 6);
    viewsWithIds.put(R.id.imageView2, 7);
    viewsWithIds.put(R.id.ivHome, 8);
    viewsWithIds.put(R.id.textView2, 9);
  }

  public final View.OnClickListener actionClickListener;
  public final View.OnClickListener titleClickListener;
  public final ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 preferences, 0x4 selection handler, 0x8 text, 0x10 full rebind; the starting -1 is
   * overwritten by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;

  public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public WithdrawBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    // Slot 7 becomes primaryButton, 8 secondaryButton and 9 withdrawButton in the base class;
    // slots 1 to 4 become titleText, actionText, subtitleText and valueText, passed out of index
    // order.
    super(bindings, root, 1
            , (android.support.constraint.ConstraintLayout) bindingComponent[5]
            , (android.widget.ImageView) bindingComponent[7]
            , (android.widget.ImageView) bindingComponent[6]
            , (android.widget.ImageView) bindingComponent[8]
            , (android.widget.TextView) bindingComponent[9]
            , (android.widget.TextView) bindingComponent[1]
            , (android.widget.TextView) bindingComponent[3]
            , (android.widget.TextView) bindingComponent[2]
            , (android.widget.TextView) bindingComponent[4]
    );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // listeners
    actionClickListener = new OnClickListener(this, 2);
    titleClickListener = new OnClickListener(this, 1);
    // Sets bit 0x10 and requests the first pass, the only kind of pass that attaches click
    // listeners.
    invalidateAll();
  }

  @Override
  public void setSelectionHandler(ActivityNavigator SelectionHandler) {
    this.mSelectionHandler = SelectionHandler;
    synchronized (this) {
      // The handler is read only when a click arrives, so no view depends on bit 0x4.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized (this) {
      // A String gets no updateRegistration; the 0x8 bit alone drives the valueText text refresh.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setUserPreferences(SessionPrefs UserPreferences) {
    // Local field 0 is the only observed field, and its property changes come back through
    // onFieldChange.
    updateRegistration(0, UserPreferences);
    this.mUserPreferences = UserPreferences;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces rather than ORs the flags; every refresh test below includes 0x10, so one
      // full pass covers all pending work.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onUserPreferencesChanged((SessionPrefs) object, fieldId);
    }
    return false;
  }

  public final boolean onUserPreferencesChanged(SessionPrefs UserPreferences, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false with no rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so bits set by a setter during this pass wait for the
      // next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String BindingAdapterrupeeFromView = null;
    java.lang.String BindingAdaptercountryFromView = null;
    android.graphics.drawable.Drawable BindingAdaptercountryIsIndiaDrawable2 = null;
    java.lang.String BindingAdaptercountryFromView1 = null;
    boolean BindingAdaptercountryIsIndiaamount = false;
    android.graphics.drawable.Drawable BindingAdaptercountryIsIndiaDrawable = null;
    app.api.ActivityNavigator selectionHandler = this.mSelectionHandler;
    java.lang.String BindingAdaptercoinFromView = null;
    app.api.SessionPrefs userPreferences = this.mUserPreferences;
    java.lang.String BindingAdaptercoinTempFromView = null;
    java.lang.String text = this.mText;
    boolean BindingAdaptercountryIsIndiaamount2 = false;
    int BindingAdaptercountryIsIndiacountryNot2 = 0;
    int BindingAdaptercountryIsIndiacountryNot = 0;

    if ((dirtyFlags & 0x19L) != 0) {
      if ((dirtyFlags & 0x11L) != 0) {
        // Null preferences leave all five strings null, so the text views are cleared and both
        // icons fall back to dollar.
        if (userPreferences != null) {
          // read UserPreferences.getCoinFromView(titleText)
          BindingAdaptercoinFromView = userPreferences.getCoinFromView(titleText);
          // read UserPreferences.getCountryFromView(valueText)
          BindingAdaptercountryFromView = userPreferences.getCountryFromView(valueText);
          // read UserPreferences.getCountryFromView(actionText)
          BindingAdaptercountryFromView1 = userPreferences.getCountryFromView(actionText);
          // read UserPreferences.getRupeeFromView(actionText)
          BindingAdapterrupeeFromView = userPreferences.getRupeeFromView(actionText);
          // read UserPreferences.getCoinTempFromView(subtitleText)
          BindingAdaptercoinTempFromView = userPreferences.getCoinTempFromView(subtitleText);
        }
        // For example, a stored country of india, in any case, gives true here and the rupee
        // drawable on valueText; null gives false and the dollar drawable.
        BindingAdaptercountryIsIndiaamount2 = BindingAdaptercountryFromView != null ? BindingAdaptercountryFromView.equalsIgnoreCase("india") : false;
        BindingAdaptercountryIsIndiaamount = BindingAdaptercountryFromView1 != null ? BindingAdaptercountryFromView1.equalsIgnoreCase("india") : false;
        if((dirtyFlags & 0x11L) != 0) {
          if(!BindingAdaptercountryIsIndiaamount2) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x11L) != 0) {
          if(!BindingAdaptercountryIsIndiaamount) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        // The boolean becomes 0 for India and 1 otherwise, and a nonzero value picks the dollar
        // icon, so the result matches ConvertBinding's direct test.
        BindingAdaptercountryIsIndiacountryNot2 = ((BindingAdaptercountryIsIndiaamount2) ? (0) : (1));
        BindingAdaptercountryIsIndiacountryNot = ((BindingAdaptercountryIsIndiaamount) ? (0) : (1));
        // dollar icon outside India, rupee icon for India
        BindingAdaptercountryIsIndiaDrawable2 = BindingAdaptercountryIsIndiacountryNot2 != 0 ? ViewDataBinding.getDrawableFromResource(valueText, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(valueText, R.drawable.rupee);
        BindingAdaptercountryIsIndiaDrawable = BindingAdaptercountryIsIndiacountryNot != 0 ? ViewDataBinding.getDrawableFromResource(actionText, R.drawable.dlr) : ViewDataBinding.getDrawableFromResource(actionText, R.drawable.rupee);
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.titleText.setOnClickListener(titleClickListener);
      this.actionText.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, BindingAdaptercoinFromView);
      // Unlike ConvertBinding, subtitleText shows a preferences value here and is refreshed with
      // the other preferences views.
      TextViewBindingAdapter.setText(this.subtitleText, BindingAdaptercoinTempFromView);
      TextViewBindingAdapter.setDrawableLeft(this.actionText, BindingAdaptercountryIsIndiaDrawable);
      TextViewBindingAdapter.setDrawableStart(this.actionText, BindingAdaptercountryIsIndiaDrawable);
      TextViewBindingAdapter.setText(this.actionText, BindingAdapterrupeeFromView);
      TextViewBindingAdapter.setDrawableLeft(this.valueText, BindingAdaptercountryIsIndiaDrawable2);
      TextViewBindingAdapter.setDrawableStart(this.valueText, BindingAdaptercountryIsIndiaDrawable2);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // valueText gets its icon from the preferences pass and its text from this one, so a text
      // change leaves the icon in place.
      TextViewBindingAdapter.setText(this.valueText, text);
    }
  }

  @Override
  public final void onClick(int id, View view) {
    switch (id) {
      case 1 : {
        app.api.ActivityNavigator selectionHandler = this.mSelectionHandler;
        // Without a handler nothing happens; without a network connection the no-internet dialog
        // is shown instead of navigating.
        if (selectionHandler != null) {
          if (selectionHandler.isNetworkConnected(titleText)) {
            selectionHandler.openConvertOrWithdraw(titleText, 0);
          }
          else {
            selectionHandler.showNoInternetDialog(titleText);
          }
        }
        break;
      }
      case 2 : {
        app.api.ActivityNavigator selectionHandler = this.mSelectionHandler;
        // As case 1, but from actionText with 1 as the second argument.
        if (selectionHandler != null) {
          if (selectionHandler.isNetworkConnected(actionText)) {
            selectionHandler.openConvertOrWithdraw(actionText, 1);
          }
          else {
            selectionHandler.showNoInternetDialog(actionText);
          }
        }
        break;
      }
    }
  }
}
