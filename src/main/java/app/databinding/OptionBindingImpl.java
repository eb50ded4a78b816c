/*
 * Wires the option image's click to an ActivityNavigator. The setters record option and position
 * and request a rebind, but executeBindings attaches the click listener only on a full rebind.
 * onClick reads option, position and activity at click time rather than from bound views. A click
 * checks the network through option, then either passes the position and activity to
 * handleOptionClick or shows the no-internet dialog.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.api.ActivityNavigator;
import app.generated.callback.OnClickListener;

import com.zentetec.quizgame.activity.OptionActivity;
import android.databinding.DataBindingComponent;

public class OptionBindingImpl extends OptionMenuBinding implements OnClickListener.Listener {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout constraintLayout;

  /**
   * Built once in the constructor around this Listener with id 1. The same instance is reattached
   * on each full rebind.
   */
  public final android.view.View.OnClickListener mCallback2;

  // dirty bits: 0x1 option, 0x2 position, 0x8 full rebind
  public long dirty_1 = -1L;

  public OptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public OptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            (ImageView) bindings[1]
    );
    this.imageView.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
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
    }
    return false;
  }

  @Override
  public void setOption(ActivityNavigator option) {
    this.option = option;
    synchronized(this) {
      dirty_1 |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
    synchronized(this) {
      dirty_1 |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirty_1;
      this.dirty_1 = 0;
    }
    // Only 0x8 counts here, so a pass caused by 0x1 or 0x2 changes no view.
    if ((dirtyFlags & 0x8L) != 0) {
      this.imageView.setOnClickListener(mCallback2);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirty_1 = 0x8L;
    }
    requestRebind();
  }



  // called when the option image is clicked
  @Override
  public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
    ActivityNavigator option = this.option;
    boolean optionNotNull = option != null;
    int position = this.position;
    OptionActivity activity = this.activity;
    // With no option set, a click is ignored whatever activity holds.
    if (optionNotNull) {

    boolean check = false;
    // Connectivity is checked anew on each click.
    check = option.isNetworkConnected(this.imageView);
    if (check) {

    option.handleOptionClick(this.imageView,position,activity);
    } else {

    option.showNoInternetDialog(this.imageView);
    }
    }
  }
}
