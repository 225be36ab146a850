package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import androidx.core.widget.NestedScrollView

import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuScroll

/**
 * Emits an [AccountMenuScroll] event whenever the scroll container switches between scrolled and unscrolled.
 */
internal class AccountMenuViewBindingOnScrollChangeListener(
  interactionEventBus: InteractionEventBus,
) : NestedScrollView.OnScrollChangeListener {
  private val interactionEventBus: InteractionEventBus

  /**
   * Starts false, so a first update at scrollY 0 emits nothing, while a positive offset emits a
   * scrolled event.
   */
  private var isScrolled = false

  override fun onScrollChange(
    v: NestedScrollView,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    updateScrolled(v, scrollY)
  }

  fun updateScrolled(
    v: NestedScrollView,
    scrollY: Int,
  ) {
    // Only a positive offset counts as scrolled. Zero or negative values count as unscrolled.
    val nowScrolled = scrollY > 0
    if (isScrolled != nowScrolled) {
      // emit scroll event only when the scrolled state changes
      isScrolled = nowScrolled
      interactionEventBus.emitAction(AccountMenuScroll(isScrolled))
    }
  }

  init {
    this.interactionEventBus = interactionEventBus
  }
}
