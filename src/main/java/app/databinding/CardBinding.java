package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.LanguageItem;

import d.l.a.D;

public abstract class CardBinding extends ViewDataBinding {
  public LanguageItem cardItem;

  public D bindingRoot;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardItem(LanguageItem cardItem);

}
