/*
 * Declares the card row's bindable state: the LanguageItem whose image is shown and the Picasso
 * instance, bindingRoot, used to load that image.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.LanguageItem;

import com.squareup.picasso.Picasso;

public abstract class CardBinding extends ViewDataBinding {
  public LanguageItem cardItem;

  public Picasso bindingRoot;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardItem(LanguageItem cardItem);

}
