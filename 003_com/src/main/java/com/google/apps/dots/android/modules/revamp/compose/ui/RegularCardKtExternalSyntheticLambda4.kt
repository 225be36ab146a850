/*
 * Holds a card, callbacks and modifier, and on invoke renders StampCardImageAndText with them as a
 * Composer-taking function.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RegularCardKtExternalSyntheticLambda4(
    val card: RegularCard,
    val callbacks: MiscCallbacks,
    val modifier: Modifier,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Draws with the stored fields alone, whatever composer and changed are passed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        StampCardImageAndText(card, callbacks, modifier)
    }
}
