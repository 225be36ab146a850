/*
 * Wraps a cluster and its callbacks as a no-argument composable lambda that draws the cluster's
 * header.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable

import com.google.apps.dots.android.modules.revamp.carddata.DefaultCardCluster
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

// Represents the header composable item.
private class CardClusterComposableLambda1(
    private val cluster: DefaultCardCluster,
    private val callbacks: CardCallbacks,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // The header is read from the cluster on each invocation, not captured at construction.
        CardClusterHeader(cluster.header, callbacks)
    }
}
