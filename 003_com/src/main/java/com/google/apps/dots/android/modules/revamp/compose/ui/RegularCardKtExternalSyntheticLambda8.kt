/*
 * Holds a card, callbacks, a color and an enabled switch, and on invoke renders
 * RegularCardComposable with those four values.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.graphics.Color
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RegularCardKtExternalSyntheticLambda8(
    val card: RegularCard,
    val callbacks: MiscCallbacks,
    val color: Color,
    val enabled: Boolean,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The stored color and enabled value are forwarded unchanged; the composer and changed
     * arguments are not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        RegularCardComposable(card, callbacks, color, enabled)
    }
}
