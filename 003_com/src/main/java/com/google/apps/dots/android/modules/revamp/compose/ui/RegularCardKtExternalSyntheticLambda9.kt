/*
 * Holds a text and a boolean, and on invoke renders Kicker with them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

class RegularCardKtExternalSyntheticLambda9(
    val text: String,
    val kickerFlag: Boolean,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Draws with the stored text and kickerFlag alone.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Kicker(text, kickerFlag)
    }
}
