package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.widget.FrameLayout

import com.google.common.base.Supplier

class CardViewSupplier6(
    private val factory: AccountMenuViewBinding.Factory,
    private val selector: FrameLayout
) : Supplier<CardViewBinding> {
  /**
   * Inflates a new card into selector on each call; nothing is cached.
   */
  override fun get(): CardViewBinding {
    return factory.cardViewFactory.inflateAndCreate(selector)
  }
}
