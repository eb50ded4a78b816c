/*
 * Binds a LanguageItem's image into the card's ImageView. setCardItem stores the item, sets bit
 * 0x2 and requests a rebind. executeBindings later takes and clears the dirty bits under the lock.
 * If any bit in 0x7 is set (0x2 from the setter, 0x4 from invalidateAll), it passes the item's
 * image string and bindingRoot to ActivityNavigator.loadImage.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.api.ActivityNavigator;
import app.model.LanguageItem;

import com.squareup.picasso.Picasso;
import android.databinding.DataBindingComponent;

public class CardBindingImpl extends CardBinding  {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout constraintLayout;

  public final ImageView imageView;

  // dirty bits: 0x2 cardItem, 0x4 full rebind
  public long dirty_1 = -1L;

  public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two entries are mapped: entry 0 is the root ConstraintLayout and entry 1 the ImageView, so
    // no id map is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    // Starts with a full-rebind bit, so the first pass calls loadImage even if setCardItem has not
    // been called yet.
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
  public void setCardItem(LanguageItem cardItem) {
    this.cardItem = cardItem;
    synchronized(this) {
      dirty_1 |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so a setter that runs during binding sets
      // its bit again and causes another pass. Without this, that change would be lost.
      dirtyFlags = this.dirty_1;
      this.dirty_1 = 0;
    }
    Picasso checkImage = this.bindingRoot;
    String src = null;
    LanguageItem cardItem = this.cardItem;
    if((dirtyFlags & 0x7L) != 0) {
      if(cardItem != null) {
        // read cardItem.getImage()
        src = cardItem.getImage();
      }

    }
    if ((dirtyFlags & 0x7L) != 0) {
      ActivityNavigator.loadImage(this.imageView, src, checkImage);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirty_1 = 0x4L;
    }
    requestRebind();
  }

}
