package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.widget.FrameLayout;

import com.google.common.base.Supplier;

/** The ready card's primary button, inflated into its own container on first use. */
public final class ReadyCardViewBinding$Factory$$ExternalSyntheticLambda4 implements Supplier {
  public final FrameLayout layout;

  public ReadyCardViewBinding$Factory$$ExternalSyntheticLambda4(FrameLayout layout) {
    this.layout = layout;
  }

  @Override
  public final Object get() {
    return ButtonViewBinding.Factory.INSTANCE.inflateAndCreate(layout);
  }
}
