/*
 * Wraps one card row and the shared callbacks as a no-argument composable lambda; each invocation
 * draws that row with the full callbacks object passed unchanged.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable

import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

// Represents a row composable item.
private class CardClusterComposableLambda2(
    private val row: CardRow,
    private val callbacks: CardCallbacks,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        CardRowComposable(row, callbacks)
    }
}
