/*
 * Binds a card, its denylist callbacks and its dialog callbacks into a function of a Composer and
 * flags that renders the rating card when called.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

class RatingGotItCardLambda4(
    val card: GotItCard,
    val callbacks: DenylistCallbacks,
    val dialogCallbacks: DialogCallbacks,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The denylist callbacks come before the dialog callbacks, as the constructor takes them.
        RatingGotItCardComposable(
            card,
            callbacks,
            dialogCallbacks,
        )
    }
}
