/*
 * Draws a feed inside a VisualElements wrapper. When the feed is visible, its grid state is first
 * registered through the misc callbacks. Then either a placeholder or a LazyVerticalGrid of cards
 * is shown, depending on the loading state. The grid's items come from FeedLazyGridItems, which
 * receives the cards, loading state, section state and end-of-feed flag. The same gridState object
 * is both registered and given to the grid.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

internal class FeedVisualElementsContent(
    private val veData: List<VisualElementData>,
    private val visibleToUser: Boolean,
    private val callbacks: CardCallbacks,
    private val gridState: LazyGridState,
    private val loadingState: LoadingState,
    private val placeholderContent: @Composable () -> Unit,
    private val roundedTopCorners: Boolean,
    private val contentPadding: PaddingValues,
    private val cards: List<Card>,
    private val section: MutableState<Section>?,
    private val addEndOfFeedNavBarSpacer: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The modifier from VisualElements starts the grid's modifier chain; the placeholder
        // branch does not use it.
        VisualElements(veData) { modifier ->
            if (visibleToUser) {
                // Register this feed's grid as the active one while it is shown to the user.
                callbacks.miscCallbacks.setActiveGridState(gridState, rememberCoroutineScope())
            }

            // Only START and LOADING_INITIAL_CARDS show the placeholder; any other LoadingState
            // renders the grid and is passed on to FeedLazyGridItems.
            if (
                loadingState != LoadingState.START && loadingState != LoadingState.LOADING_INITIAL_CARDS
            ) {
                // The column count comes from the current UI settings. With roundedTopCorners, the
                // app-bar colour is painted before the clip and the feed colour after it. The feed
                // background is therefore clipped to rounded top corners, and the corners show the
                // app-bar colour.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(LocalUISettings.current.cols()),
                    modifier =
                        modifier
                            .fillMaxHeight()
                            .conditional(
                                roundedTopCorners,
                                Modifier
                                    .background(NewsTheme.colors.topAppBarScrolledContainer)
                                    .clip(NewsTheme.shapes.feedTopCornersRounded),
                            )
                            .background(NewsTheme.colors.feed),
                    state = gridState,
                    contentPadding = contentPadding,
                ) {
                    // FeedLazyGridItems returns a function over LazyGridScope, so it is applied to
                    // this to add its items into this grid.
                    FeedLazyGridItems(
                        items = cards,
                        loadingState = loadingState,
                        state = section,
                        showEndOfFeed = addEndOfFeedNavBarSpacer,
                        callbacks = callbacks,
                    )(this)
                }
            } else {
                placeholderContent()
            }
        }
    }
}
