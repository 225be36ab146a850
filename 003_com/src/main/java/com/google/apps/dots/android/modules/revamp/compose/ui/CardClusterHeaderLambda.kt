/*
 * Composable lambda that takes a Modifier from its caller and draws the stored cluster header
 * inside a Box sized and placed by that modifier.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

// Represents the cluster header laid out in a box with the given modifier.
private class CardClusterHeaderLambda(
    private val header: ClusterHeader,
    private val callbacks: CardCallbacks,
) : @Composable (Modifier) -> Unit {
    
    @Composable
    override fun invoke(modifier: Modifier) {
        // TopStart pins the header to the box's top-left corner in left-to-right layouts and to
        // the top-right in right-to-left ones.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            ClusterHeaderComposable(
                header,
                callbacks.miscCallbacks,
                callbacks.bottomSheetCallbacks
            )
        }
    }
}
