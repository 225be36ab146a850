/*
 * Composable lambda that draws a cluster's clickable footer from the stored cluster and callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable

import com.google.apps.dots.android.modules.revamp.carddata.DefaultCardCluster
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

// Represents the clickable footer composable item; the footer is required.
private class CardClusterComposableLambda3(
    private val cluster: DefaultCardCluster, 
    private val callbacks: CardCallbacks,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // Throws IllegalArgumentException when the cluster has no footer, so use this only for
        // clusters with one.
        val footer = requireNotNull(cluster.footer)
        ClickableFooterComposable(footer, callbacks.miscCallbacks)
    }
}
