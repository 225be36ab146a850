/*
 * Wraps the factory's card view factory as a Supplier of SingleCardViewBinding, always targeting
 * the same FrameLayout.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.widget.FrameLayout

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding

import com.google.common.base.Supplier

class CardViewSupplier6(
    private val factory: AccountMenuViewBindingFactory,
    private val selector: FrameLayout
) : Supplier<SingleCardViewBinding> {
  /**
   * Each get() invokes inflateAndCreate afresh; no result is kept between calls.
   */
  override fun get(): SingleCardViewBinding {
    return factory.cardViewFactory.inflateAndCreate(selector)
  }
}
