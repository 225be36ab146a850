package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.runtime.Composable

/** One article of the For You column while it loads: the article card's placeholder. */
@Composable
fun ForYouArticlePlaceholder() {
  LargeArticleCardPlaceholder()
}

/** One article of a section's column while it loads: the article card's placeholder. */
@Composable
fun SectionArticlePlaceholder() {
  LargeArticleCardPlaceholder()
}
