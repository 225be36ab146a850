/*
 * Binds a selection flag and two click handlers, so invoking the object composes Buttons with
 * them.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable

/** Recomposes [Buttons] with the captured arguments. */
class ButtonsUpdateLambda(
    private val selected: Boolean,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The selected flag decides whether submitting is allowed. onFirst is the negative action
        // and onSecond the positive one.
        Buttons(
            canSubmit = selected,
            onNegativeClick = onFirst,
            onPositiveClick = onSecond,
        )
    }
}
