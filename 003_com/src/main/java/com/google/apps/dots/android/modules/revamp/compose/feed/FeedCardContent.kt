/*
 * Renders one feed card as a composable function object. A FacetSelector that replaces all content
 * underneath is drawn by FacetSelectorComposable with the section state and five callback groups.
 * Every other card, including such a selector when section is null, is drawn by the generic Card
 * composable.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.carddata.FacetSelector
import com.google.apps.dots.android.modules.revamp.compose.ui.Card
import com.google.apps.dots.android.modules.revamp.compose.ui.FacetSelectorComposable
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

internal class FeedCardContent(
    private val card: Card,
    private val section: MutableState<Section>?,
    private val callbacks: CardCallbacks,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A facet selector that replaces the content below it is drawn with its own composable.
        if (
            card is FacetSelector && card.replacesAllContentUnderneath && section != null
        ) {
            // The MutableState holder itself is passed, not its current value.
            FacetSelectorComposable(
              card,
              section,
              callbacks.accountCallbacks,
              callbacks.bottomSheetCallbacks,
              callbacks.deviceInfoCallbacks,
              callbacks.dialogCallbacks,
              callbacks.miscCallbacks,
            )
        } else {
            Card(card, callbacks)
        }
    }
}
