/*
 * Wraps a card action and a context as a no-argument function; calling it hands both to the shared
 * callbacks' action-click handler.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import android.content.Context

import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class BannerGotItCardActionLambda(
    val callbacks: MiscCallbacks,
    val action: CardAction,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        callbacks.onActionClicked(action, context)
    }
}
