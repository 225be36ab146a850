/*
 * Supplies an IntOffset from a Density callback but ignores the density, always returning the
 * offset fixed at construction.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class IntOffsetFromDensity(private val consistentOffset: IntOffset) : (Density) -> IntOffset {
  override fun invoke(density: Density): IntOffset {
    return consistentOffset
  }
}
