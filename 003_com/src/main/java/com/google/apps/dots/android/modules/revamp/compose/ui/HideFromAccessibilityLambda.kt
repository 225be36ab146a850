/*
 * Marks the semantics node it is applied to as hidden from accessibility services, when used as a
 * semantics block.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility

internal class HideFromAccessibilityLambda : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.hideFromAccessibility()
  }
}
