/*
 * Captures a card and its misc callbacks as a function of a Composer and flags that draws the
 * banner card when called.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class BannerGotItCardLambda3(
    val card: GotItCard,
    val callbacks: MiscCallbacks,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the card and the callbacks are passed to the banner composable.
        BannerGotItCardComposable(
            card,
            callbacks,
        )
    }
}
