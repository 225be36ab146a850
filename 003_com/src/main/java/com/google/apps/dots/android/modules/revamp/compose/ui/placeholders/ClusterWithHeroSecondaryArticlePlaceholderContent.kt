/*
 * Exposes the hero cluster's secondary article placeholder as a reusable, argument-free composable
 * value.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.runtime.Composable

private class ClusterWithHeroSecondaryArticlePlaceholderContent : @Composable () -> Unit {
  @Composable override fun invoke() = ClusterWithHeroSecondaryArticlePlaceholder()
}
