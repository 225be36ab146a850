/*
 * Binds a card to three callback groups (denylist, dialog and misc) as a function of a Composer
 * and flags that renders the card when invoked.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class GotItCardComposableLambda(
    val card: GotItCard,
    val denylistCallbacks: DenylistCallbacks,
    val dialogCallbacks: DialogCallbacks,
    val miscCallbacks: MiscCallbacks,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The three callback groups are forwarded in the order the constructor takes them, so a
        // change to that order must be made in both places.
        GotItCardComposable(
            card,
            denylistCallbacks,
            dialogCallbacks,
            miscCallbacks,
        )
    }
}
