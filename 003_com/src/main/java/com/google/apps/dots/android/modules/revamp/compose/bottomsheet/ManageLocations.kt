/*
 * Builds the Manage Locations modal bottom sheet in Compose. ManageLocations opens the sheet, and
 * its content is a ManageLocationsSheetBody that stacks Header above
 * FollowedAndSuggestedLocations. That grid shows a search bar, then a followed section when it has
 * items, then a suggested section. Each section is built by LocationList from LocationImage,
 * LocationTitleAndSubtitle and a shared action slot. A system dismiss reports the state to
 * onBottomSheetDismissed and then calls shouldDismiss. A dismiss from a row's action hides the
 * sheet first and calls shouldDismiss once that hide job ends.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.a11yHeading
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.LearnMoreIconButton
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.SearchIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.images.EditionImageWithBadgeIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ModalBottomSheet
import com.google.apps.dots.android.modules.revamp.compose.ve.LocalRootVisualElement
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Lays out the search bar and both location sections in one lazy grid. It also reports every new
 * global following value to bottomSheetCallbacks together with this sheet's state.
 */
@Composable
fun FollowedAndSuggestedLocations(
    state: ManageLocationsState,
    shouldDismiss: () -> Unit,
    followingCallbacks: FollowingCallbacks,
    bottomSheetCallbacks: BottomSheetCallbacks,
    miscCallbacks: MiscCallbacks,
    deviceInfoCallbacks: DeviceInfoCallbacksImpl
) {
    // Both headers are resolved here because the LazyGridScope builder lambda below is not
    // composable, so stringResource can't be called inside it.
    val edition_followed_places_header =
        stringResource(R.string.your_local_news_title)
    val edition_suggested_places_header =
        stringResource(R.string.suggested_for_you_title)

    // The grid state is hoisted so the draw modifier can read firstVisibleItemIndex. That read
    // happens in the draw phase, so scrolling only triggers a redraw.
    val lazyGridState = rememberLazyGridState()
    val background = NewsTheme.colors.bottomSheet.background

    // The column count is capped at two. A setting of 1 gives one column, and any setting of 2 or
    // more gives two.
    LazyVerticalGrid(
        columns = GridCells.Fixed(min(LocalUISettings.current.cols(), 2)),
        modifier = Modifier
            .fillMaxHeight()
            .drawWithContent {
                // Content is drawn first, so the line below is painted over the items rather than
                // under them.
                drawContent()
                // Separates the scrolled content from the sheet top once the grid is scrolled
                if (lazyGridState.firstVisibleItemIndex > 0) {
                    // Draws a horizontal line along the grid's top edge (y = 0) in the sheet
                    // background color. Its width is 1dp converted to pixels, so a density of 3
                    // gives a 3px stroke.
                    drawLine(
                        color = background,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            },
        state = lazyGridState,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // Spans the full line so the search bar is never paired with a location cell in two-column
        // mode.
        item(span = { GridItemSpan(maxLineSpan) }) {
            SearchBar(miscCallbacks)
        }
        // One lambda serves both sections, so followed and suggested rows get the same action
        // button wired to the same callbacks and dismiss path.
        val locationAction: @Composable (SuggestItem) -> Unit = { item ->
            LocationActionButton(
                item = item,
                followingCallbacks = followingCallbacks,
                bottomSheetCallbacks = bottomSheetCallbacks,
                deviceInfoCallbacks = deviceInfoCallbacks,
                shouldDismiss = shouldDismiss
            )
        }
        // The followed header and rows appear only when there is at least one followed location.
        // The suggested section is always emitted, so its header shows even with an empty list.
        if (state.followedLocations.isNotEmpty()) {
            LocationList(
                items = state.followedLocations,
                sectionHeader = edition_followed_places_header,
                followingCallbacks = followingCallbacks,
                showDividers = true,
                actionContent = locationAction
            )
        }
        LocationList(
            items = state.suggestedLocations,
            sectionHeader = edition_suggested_places_header,
            followingCallbacks = followingCallbacks,
            showDividers = false,
            actionContent = locationAction
        )
    }

    // Collecting without an initial value means globalFollowingState is a StateFlow. Its current
    // value seeds currentState on first composition.
    val currentState by followingCallbacks.globalFollowingState.collectAsState()
    // Keyed on the collected value, this effect runs once on entering composition and again on
    // each distinct new value. Any earlier run still in progress is cancelled.
    LaunchedEffect(currentState) {
        bottomSheetCallbacks.ManageLocationsFollowing(state, currentState)
    }
}

/**
 * The title is centered over the full width, while the learn-more button is aligned to the end
 * inside the same Box. The two are overlaid, not placed side by side.
 */
@Composable
fun Header(miscCallbacks: MiscCallbacks) {
    Box(Modifier.fillMaxWidth().a11yHeading(true), contentAlignment = Alignment.Center) {
        Text(
            stringResource(R.string.manage_locations_title),
            color = NewsTheme.colors.bottomSheet.primaryText,
            style = NewsTheme.typography.bottomSheetTitle
        )
        LearnMoreIconButton(
            Modifier.align(Alignment.CenterEnd),
            miscCallbacks
        )
    }
}

/**
 * The opt-in covers SheetState and rememberModalBottomSheetState from Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageLocations(
    state: ManageLocationsState,
    shouldDismiss: () -> Unit,
    followingCallbacks: FollowingCallbacks,
    miscCallbacks: MiscCallbacks,
    bottomSheetCallbacks: BottomSheetCallbacks,
    deviceInfoCallbacks: DeviceInfoCallbacksImpl
) {
    // Read here and provided again inside the sheet content, so the body sees the same root visual
    // element as this caller.
    val rootVisualElement = LocalRootVisualElement.current

    // With skipPartiallyExpanded false, the sheet may rest at a partial height before it is fully
    // expanded.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Insets pad only the horizontal and top sides. On a system dismiss, the callbacks get the
    // state before shouldDismiss runs.
    ModalBottomSheet(
        modifier = Modifier
            .fillMaxHeight()
            .windowInsetsPadding(
                WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
            ),
        sheetState = bottomSheetState,
        onDismissRequest = {
            bottomSheetCallbacks.onBottomSheetDismissed(state)
            shouldDismiss()
        },
        paneTitle = stringResource(R.string.manage_locations_title),
        content = {
            CompositionLocalProvider(LocalRootVisualElement provides rootVisualElement) {
                // A new body object is created on each recomposition of this content and invoked
                // at once with an empty Modifier.
                ManageLocationsSheetBody(
                    miscCallbacks, state, bottomSheetCallbacks, bottomSheetState, shouldDismiss,
                    followingCallbacks, deviceInfoCallbacks,
                )(Modifier)
            }
        },
    )
}

/** The sheet's header above its followed and suggested locations; a dismiss hides the sheet first. */
internal class ManageLocationsSheetBody(
    private val miscCallbacks: MiscCallbacks,
    private val state: ManageLocationsState,
    private val bottomSheetCallbacks: BottomSheetCallbacks,
    private val bottomSheetState: SheetState,
    private val shouldDismiss: () -> Unit,
    private val followingCallbacks: FollowingCallbacks,
    private val deviceInfoCallbacks: DeviceInfoCallbacksImpl,
) : @Composable (Modifier) -> Unit {
    /**
     * Places the header above the grid in a full-width column. It routes in-list dismissals
     * through an animated hide of the sheet.
     */
    @Composable
    override fun invoke(modifier: Modifier) {
            // The scope is tied to this composition, so leaving composition cancels any hide still
            // animating.
            val coroutineScope = rememberCoroutineScope()
                Column(
                    modifier = modifier.fillMaxWidth()
                ) {
                    Header(miscCallbacks)
                    // invokeOnCompletion fires when the hide job ends, whether it completes or is
                    // cancelled. Either way shouldDismiss is still called after the sheet is
                    // hidden or abandoned.
                    FollowedAndSuggestedLocations(
                        state = state,
                        shouldDismiss = {
                            coroutineScope.launch { bottomSheetState.hide() }
                                .invokeOnCompletion { shouldDismiss() }
                        },
                        followingCallbacks = followingCallbacks,
                        bottomSheetCallbacks = bottomSheetCallbacks,
                        miscCallbacks = miscCallbacks,
                        deviceInfoCallbacks = deviceInfoCallbacks
                    )
                }
    }
}

/**
 * The header text is its own item key, so the two section titles must differ. maxLineSpan fills
 * the whole line. After an odd number of items in two columns, the header starts a new line of its
 * own.
 */
fun LazyGridScope.SectionHeader(sectionHeader: String) {
    // Used as the item key, so the header is kept by identity across updates.
    item(
        sectionHeader,
        span = { GridItemSpan(this.maxLineSpan) },
        content = { Text(sectionHeader) }
    )
}

@Composable
fun RowScope.LocationTitleAndSubtitle(item: SuggestItem, followingCallbacks: FollowingCallbacks) {
    // weight(1f) gives this column the row width left after the image and the action. The action
    // stays at the end and long text is ellipsized instead of pushing it out.
    Column(
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(1f)
    ) {
        // The label is limited to one line.
        Text(
            text = item.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NewsTheme.typography.followedItemTitle
        )

        // add only to the primary location item
        if (followingCallbacks.isPrimaryLocation(item.id)) {
            // The primary-location subtitle may wrap to two lines before it is ellipsized.
            Text(
                text = stringResource(id = R.string.primary_location_subtitle),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = NewsTheme.typography.followedItemSubtitle
            )
        }
    }
}

@Composable
fun LocationImage(item: SuggestItem, followingCallbacks: FollowingCallbacks) {
    // The badge's icon, background and tint all switch together on isPrimaryLocation. The check
    // runs inside the badge slot each time it composes. The label doubles as the icon's content
    // description.
    EditionImageWithBadgeIcon(
        item = item,
        shape = NewsTheme.shapes.imageSmall,
        badgeIcon = {
            val isPrimaryLocation = followingCallbacks.isPrimaryLocation(item.id)
            val locationPinIcon =
                if (isPrimaryLocation) circuitPinnedPrimaryLocationIcon() else circuitLocationPinIcon()
            Icon(
                modifier = Modifier
                    .background(
                        if (isPrimaryLocation) NewsTheme.colors.colorScheme.primaryContainer else NewsTheme.colors.bottomSheet.searchBarContainer,
                        CircleShape
                    )
                    .size(NewsTheme.dimensions.editionIconSizeSmall)
                    .padding(NewsTheme.dimensions.spacingXXSmall),
                contentDescription = item.label,
                painter = locationPinIcon,
                tint = if (isPrimaryLocation) NewsTheme.colors.colorScheme.onPrimary else NewsTheme.colors.bottomSheet.followLocationTint,
            )
        }
    )
}

@Composable
fun SearchBar(miscCallbacks: MiscCallbacks) {
    // Resolved during composition because the onClick lambda below is not composable. The same
    // hint string is shown and passed to BottomSheetSearchBarClicked.
    val searchLocations = stringResource(R.string.manage_favorites_dialog_search_locations_hint)
    // Modifier order matters here. The outer padding comes before clip, background and clickable,
    // so it stays transparent and outside the tap target. Clip precedes background and clickable,
    // so both the fill and the ripple follow the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .minimumInteractiveComponentSize()
            .padding(NewsTheme.dimensions.searchBarOuterPadding)
            .clip(NewsTheme.shapes.searchBarRounded)
            .background(NewsTheme.colors.bottomSheet.searchBarContainer)
            .clickable(
                onClick = {
                    BottomSheetSearchBarClicked(
                        miscCallbacks = miscCallbacks,
                        searchLocations = searchLocations
                    )
                },
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(NewsTheme.dimensions.searchBarInnerPadding),
            horizontalArrangement = Arrangement.spacedBy(
                NewsTheme.dimensions.spacingSmall,
                Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchIcon()
            Text(
                text = searchLocations,
                color = NewsTheme.colors.bottomSheet.searchBarHint,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NewsTheme.typography.searchBarHint
            )
        }
    }
}

/**
 * Adds a full-width header followed by one cell per item, keyed by item id. Both sections share
 * one grid, so an id must not appear in the followed and suggested lists at once, or the grid gets
 * duplicate keys.
 */
fun LazyGridScope.LocationList(
    items: List<SuggestItem>,
    sectionHeader: String,
    followingCallbacks: FollowingCallbacks,
    showDividers: Boolean,
    actionContent: @Composable (SuggestItem) -> Unit
) {
    SectionHeader(sectionHeader)
    itemsIndexed(
        items = items,
        key = { _, item -> item.id },
    ) { index, item ->
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                LocationImage(
                    item = item,
                    followingCallbacks = followingCallbacks
                )
                LocationTitleAndSubtitle(
                    item = item,
                    followingCallbacks = followingCallbacks
                )
                actionContent(item)
            }
            // Dividers go only between rows of the same list. With three items, indices 0 and 1
            // get one and index 2 does not. The index is the list position, so in two columns a
            // divider sits under each cell, not under each grid row.
            if (showDividers && index < items.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
