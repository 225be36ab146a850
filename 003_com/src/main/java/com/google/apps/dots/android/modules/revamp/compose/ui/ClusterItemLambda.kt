/*
 * Wraps an arbitrary composable lambda; invoking this object just calls it, adding no layout or
 * state.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable

// Represents an arbitrary composable item.
private class ClusterItemLambda(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        content()
    }
}
