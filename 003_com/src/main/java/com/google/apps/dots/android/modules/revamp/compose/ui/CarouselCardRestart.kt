/*
 * Wraps a call to CarouselCard in a two-argument function object that keeps the item, modifier and
 * callbacks it was built with, so the card can be drawn again from exactly those values.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel.StoryPanelCarouselItem
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import kotlin.jvm.functions.Function2

class CarouselCardRestart(item: StoryPanelCarouselItem, modifier: Modifier, callbacks: MiscCallbacks, _changed: Int) : Function2<Composer, Int, Unit> {
  val item: com.google.apps.dots.android.modules.revamp.carddata.StoryPanel.StoryPanelCarouselItem = item
  val modifier: androidx.compose.ui.Modifier = modifier
  val callbacks: com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks = callbacks
  val _changed: Int = _changed
  /**
   * The composer and instance arguments are not passed on. Each call draws the card with the
   * captured item, modifier and callbacks, in the same order as CarouselCard's parameters.
   */
  override fun invoke(composer: Composer, instance: Int) {
    CarouselCard(
      item,
      modifier,
      callbacks,
    )
  }
}
