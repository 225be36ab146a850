/*
 * Holds a card and on invoke renders its Snippet.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard

class RegularCardKtExternalSyntheticLambda5(
    val card: RegularCard,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Only the card is passed; the composer and changed arguments go unused.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Snippet(card)
    }
}
