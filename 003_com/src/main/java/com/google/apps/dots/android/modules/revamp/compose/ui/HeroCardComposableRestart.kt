package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import kotlin.jvm.functions.Function2

/**
 * Keeps a regular card and its callbacks in a two-argument function object so that invoking it
 * draws HeroCardComposable again with exactly those values.
 */
class HeroCardComposableRestart(card: RegularCard, callbacks: MiscCallbacks, _changed: Int) : Function2<Composer, Int, Unit> {
  val card: com.google.apps.dots.android.modules.revamp.carddata.RegularCard = card
  val callbacks: com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks = callbacks
  val _changed: Int = _changed
  /**
   * The composer and instance arguments are not passed on, so the output depends only on the
   * values captured at construction.
   */
  override fun invoke(composer: Composer, instance: Int) {
    HeroCardComposable(
      card,
      callbacks,
    )
  }
}
