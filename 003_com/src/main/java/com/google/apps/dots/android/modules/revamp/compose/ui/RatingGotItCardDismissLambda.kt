/*
 * Dismisses a rating card: it marks the shared Boolean state true, then passes the card's id to
 * the denylist callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.MutableState

import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks

class RatingGotItCardDismissLambda(
    val callbacks: DenylistCallbacks,
    val card: GotItCard,
    val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The state is set before the callback runs, so it stays set even if the dismiss call
        // throws.
        setRatingGotItCardDismissed(state, true)
        callbacks.dismissGotItCard(card.id())
    }
}

/** The rating card's hidden-state setter this lambda calls (the composable's `hidden` state). */
private fun setRatingGotItCardDismissed(state: MutableState<Boolean>, dismissed: Boolean) {
    state.value = dismissed
}
