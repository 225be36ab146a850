/*
 * Holds a column scope, card and modifier, and on invoke renders RegularCardImageAndTextLarge with
 * them; no callbacks are captured.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard

class RegularCardKtExternalSyntheticLambda10(
    val columnScope: ColumnScopeInstance,
    val card: RegularCard,
    val modifier: Modifier,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Draws with the stored fields alone, whatever composer and changed are passed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        RegularCardImageAndTextLarge(columnScope, card, modifier)
    }
}
