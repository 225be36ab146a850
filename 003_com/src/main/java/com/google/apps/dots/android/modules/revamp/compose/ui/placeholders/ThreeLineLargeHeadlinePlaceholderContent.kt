package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the placeholder with the captured scope, forcing the changed flags on recomposition.
class ThreeLineLargeHeadlinePlaceholderContent(private val scope: ColumnScopeInstance, private val flags: Int) : Function2<Composer?, Int, Unit> {
  /**
   * The incoming $changed is ignored: the captured flags with bit 0 set are passed so the
   * placeholder runs again.
   */
  override operator fun invoke(composer: Composer?, `$changed`: Int)
      = scope.ThreeLineLargeHeadlinePlaceholder()
}
