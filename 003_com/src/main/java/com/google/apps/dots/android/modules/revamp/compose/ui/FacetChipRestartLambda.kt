/*
 * Stores the arguments of one FacetChip call so the chip can be drawn again from the same section
 * id, section states, modifier and callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** Calls [FacetChip] again with the captured arguments and changed flags. */
class FacetChipRestartLambda(
    val facetSectionId: String,
    val state: MutableState<Section>,
    val state1: MutableState<Section>,
    val modifier: Modifier,
    val callbacks: MiscCallbacks,
    val changed: Int) :
    Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // Values go out in constructor order, so whoever builds this must supply them in FacetChip's
    // parameter order.
    FacetChip(
        facetSectionId,
        state,
        state1,
        modifier,
        callbacks)
  }
}
