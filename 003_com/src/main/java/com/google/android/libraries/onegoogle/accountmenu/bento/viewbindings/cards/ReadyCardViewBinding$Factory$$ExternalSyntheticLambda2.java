package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.widget.FrameLayout;

import com.google.common.base.Supplier;

/**
 * The ready card's trailing content, made on first use by the factory's trailing content factory
 * inside the trailing container.
 */
public final class ReadyCardViewBinding$Factory$$ExternalSyntheticLambda2 implements Supplier {
  public final ReadyCardViewBinding.Factory factory;
  public final FrameLayout layout;

  public ReadyCardViewBinding$Factory$$ExternalSyntheticLambda2(
      ReadyCardViewBinding.Factory factory, FrameLayout layout) {
    this.factory = factory;
    this.layout = layout;
  }

  @Override
  public final Object get() {
    return factory.getTrailingContentFactory().inflateAndCreate(layout);
  }
}
