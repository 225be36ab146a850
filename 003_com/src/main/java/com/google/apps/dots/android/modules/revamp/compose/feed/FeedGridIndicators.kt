package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.LoadingSpinnerComposable

/*
 * The feed grid's full-width indicator items, as the decompiled ComposableSingletons$FeedKt lambdas draw them: the
 * loading placeholder and the loading-more row show only the loading spinner (lambdas -1734936958 and 1080604508),
 * the end of the feed is an empty full-width spacer 64 dp high (lambda 2009764603).
 */

@Composable
internal fun loadingPlaceholder() {
  LoadingSpinnerComposable()
}

@Composable
internal fun loadingMoreIndicator() {
  LoadingSpinnerComposable()
}

@Composable
internal fun endOfFeedIndicator() {
  Spacer(Modifier.fillMaxWidth().height(64.dp))
}
