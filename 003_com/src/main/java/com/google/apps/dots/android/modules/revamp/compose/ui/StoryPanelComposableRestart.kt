package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.google.apps.dots.android.modules.revamp.carddata.StoryPanel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import kotlin.jvm.functions.Function2

/**
 * Keeps a story panel and its callbacks in a two-argument function object so that invoking it
 * draws StoryPanelComposable again with exactly those values.
 */
class StoryPanelComposableRestart(panel: StoryPanel, callbacks: MiscCallbacks, _changed: Int) : Function2<Composer, Int, Unit> {
  val panel: com.google.apps.dots.android.modules.revamp.carddata.StoryPanel = panel
  val callbacks: com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks = callbacks
  val _changed: Int = _changed
  /**
   * The composer and instance arguments are not passed on. A changed panel therefore needs a new
   * instance to be shown.
   */
  override fun invoke(composer: Composer, instance: Int) {
    StoryPanelComposable(
      panel,
      callbacks,
    )
  }
}
