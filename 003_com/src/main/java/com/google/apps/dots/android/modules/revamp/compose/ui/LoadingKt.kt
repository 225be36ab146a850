/*
 * Shows a full-width loading placeholder with a spinner that has card padding and sits centered in
 * a box.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.material.LoadingSpinner

/** Loading placeholder card with a centered spinner. */
@Composable
fun LoadingPlaceholderComposable() {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
        // The align(Alignment.Center) modifier overrides the box's TopStart contentAlignment for
        // this child only.
        LoadingSpinner(
            modifier =
                Modifier.cardPadding().align(Alignment.Center),
        )
    }
}
