/*
 * Wraps a call to CarouselCardFooter in a two-argument function object that keeps the item and
 * callbacks it was built with, so the footer can be drawn again from them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel.StoryPanelCarouselItem
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import kotlin.jvm.functions.Function2

class CarouselCardFooterRestart(item: StoryPanelCarouselItem, callbacks: MiscCallbacks, _changed: Int) : Function2<Composer, Int, Unit> {
  val item: com.google.apps.dots.android.modules.revamp.carddata.StoryPanel.StoryPanelCarouselItem = item
  val callbacks: com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks = callbacks
  val _changed: Int = _changed
  /**
   * The composer and instance arguments are not passed on. Each call draws the footer with the
   * captured values, so changed card data needs a new instance.
   */
  override fun invoke(composer: Composer, instance: Int) {
    CarouselCardFooter(
      item,
      callbacks,
    )
  }
}
