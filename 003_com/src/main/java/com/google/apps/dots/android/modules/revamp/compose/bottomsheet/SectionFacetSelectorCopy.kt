package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

/**
 * The instance form BottomSheetCallbacksImpl calls (named without an import, so in this package; no
 * file declares it), over Section's companion copyWithFeedFacetSelector, which does the work: the
 * section's card loading state is the companion's loadingState, the header's (the facet selector
 * at the top of the section, which the sheet reloads) its selectorLoadingState, and the reloaded
 * facet selector cards replace the old selector and what follows it (its replacementCards). The
 * loader's list holds no nulls; null entries would be dropped.
 */
internal fun Section.copyWithFeedFacetSelector(
  feedFacetSelector: List<Card?>? = null,
  cardLoadingState: LoadingState = loadingState,
  headerLoadingState: LoadingState? = null,
  error: Throwable? = null,
): Section =
  Section.copyWithFeedFacetSelector(
    section = this,
    replacementCards = feedFacetSelector?.filterNotNull(),
    loadingState = cardLoadingState,
    selectorLoadingState = headerLoadingState,
    error = error,
  )
