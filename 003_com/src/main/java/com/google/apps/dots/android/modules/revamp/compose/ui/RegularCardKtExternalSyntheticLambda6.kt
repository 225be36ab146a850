/*
 * Holds a card and modifier, and on invoke renders RegularCardImageAndTextMedium with them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard

class RegularCardKtExternalSyntheticLambda6(
    val card: RegularCard,
    val modifier: Modifier,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Draws with the stored fields alone, whatever arguments arrive.
     */
    override fun invoke(composer: Composer, changed: Int) {
        RegularCardImageAndTextMedium(card, modifier)
    }
}
