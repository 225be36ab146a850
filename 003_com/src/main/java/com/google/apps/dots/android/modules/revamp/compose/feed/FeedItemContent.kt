package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.runtime.Composable

/**
 * Holds a composable lambda as a class instance; invoking it only runs content.
 */
internal class FeedItemContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
