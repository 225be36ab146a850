/*
 * Holds a card with its denylist and misc callbacks, and draws the default card layout from them
 * when invoked with a Composer and flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class DefaultGotItCardLambda(
    val card: GotItCard,
    val callbacks: DenylistCallbacks,
    val miscCallbacks: MiscCallbacks,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The denylist callbacks go before the misc callbacks, as the constructor takes them.
        DefaultGotItCardComposable(
            card,
            callbacks,
            miscCallbacks,
        )
    }
}
