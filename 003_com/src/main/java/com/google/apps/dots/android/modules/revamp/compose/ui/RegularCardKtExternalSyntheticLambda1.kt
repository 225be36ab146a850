/*
 * Holds a column scope, card, callbacks and modifier, and on invoke renders
 * RegularCardImageAndText with them, so this call can be handed over as a Composer-taking
 * function.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RegularCardKtExternalSyntheticLambda1(
    val columnScope: ColumnScopeInstance,
    val card: RegularCard,
    val callbacks: MiscCallbacks,
    val modifier: Modifier,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Draws with the stored fields alone; the composer and changed arguments do not affect what is
     * rendered.
     */
    override fun invoke(composer: Composer, changed: Int) {
        RegularCardImageAndText(columnScope, card, callbacks, modifier)
    }
}
