package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.widget.FrameLayout;

import com.google.common.base.Supplier;

/** The ready card's secondary button, inflated into its own container on first use. */
public final class ReadyCardViewBinding$Factory$$ExternalSyntheticLambda5 implements Supplier {
  public final FrameLayout layout;

  public ReadyCardViewBinding$Factory$$ExternalSyntheticLambda5(FrameLayout layout) {
    this.layout = layout;
  }

  @Override
  public final Object get() {
    return ButtonViewBinding.Factory.INSTANCE.inflateAndCreate(layout);
  }
}
