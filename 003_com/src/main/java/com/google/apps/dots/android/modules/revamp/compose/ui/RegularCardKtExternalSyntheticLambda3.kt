/*
 * Holds a card, callbacks, a modifier and two integers, and on invoke renders RegularCardFooter
 * with the card, callbacks and modifier.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RegularCardKtExternalSyntheticLambda3(
    val card: RegularCard,
    val callbacks: MiscCallbacks,
    val modifier: Modifier,
    val flags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Only card, callbacks and modifier reach RegularCardFooter; flags and defaultFlags are kept
     * as fields but not passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        RegularCardFooter(card, callbacks, modifier)
    }
}
