/*
 * Renders the full coverage feed. It reads the cards, loading state and root source analytics from
 * the page state and turns the analytics into visual element tags. It then hands the cards,
 * callbacks, padding and grid state to Feed, wrapped in VisualElements. A header built from the
 * same padding goes above the cards.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.compose.feed.Feed
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

internal class FeedLambda(
    private val callbacks: CardCallbacks,
    private val padding: PaddingValues,
    private val gridState: LazyGridState,
    private val fullCoverageState: State<*>,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips the whole body when the low two bits of the flags are 2 and the composer can skip.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = fullCoverageState
            // Every value used below comes from getFullCoverageState of the one fullCoverageState
            // captured at construction.
            val cards = FullCoveragePageLambda.getFullCoverageState(state).cards
            val loadingState = FullCoveragePageLambda.getFullCoverageState(state).loadingState
            // Tags the cards with the page's visual element when source analytics are known.
            val cardViewVeTags: List<VisualElementData> =
                if (FullCoveragePageLambda.getFullCoverageState(state).rootSourceAnalytics != null) {
                    // With analytics present, the list holds exactly one tag carrying them with
                    // ignore-if-not-visible false. With analytics null, the list is empty.
                    val builder = VisualElementData.builder()
                    builder.setVeId(134946)
                    builder.setSourceAnalytics(FullCoveragePageLambda.getFullCoverageState(state).rootSourceAnalytics)
                    builder.setIgnoreIfNotVisible(false)
                    listOf(builder.build())
                } else {
                    emptyList()
                }
            val cardCallbacks = callbacks
            val values = padding
            // The header lambda gets the same padding that Feed receives as contentPadding, so
            // header and cards share one set of insets.
            val header = ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
                820595720,
                FullCoveragePagePaddingContent(values),
                composer,
            )
            // VisualElements receives the tag list, possibly empty, and null as its second
            // argument, and draws Feed as its content.
            VisualElements(cardViewVeTags, null) {
                // placeholderCards is always empty here, and header calls the remembered lambda
                // with flags 0.
                Feed(
                    cards,
                    cardCallbacks,
                    contentPadding = values,
                    lazyGridState = gridState,
                    loadingState = loadingState,
                    placeholderCards = emptyList(),
                    header = { header.invoke(composer, 0) },
                )
            }
        }
        return Unit
    }
}
