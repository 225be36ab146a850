/*
 * Builds loading-state skeletons for sectioned feeds. The For You and section placeholders choose
 * a layout from LocalUISettings.isLargeScreen(): large screens get multi-column article
 * placeholders, and other screens get a fixed count of stacked article placeholders. A separate
 * chip row shows a horizontal strip of chip skeletons.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

@Composable
fun ForYouSectionPlaceholder(modifier: Modifier = Modifier) {
    val uiSettings = LocalUISettings.current
    // On large screens a header placeholder sits above the multi-column article grid, 16dp apart,
    // and the caller's modifier goes on the wrapping Column.
    if (uiSettings.isLargeScreen()) {
        val card = NewsTheme.dimensions.card
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            LargeClusterHeaderPlaceholder()
            LargeArticlesMultiColumnPlaceholder()
        }
    } else {
        ForYouSingleColumnPlaceholder(modifier)
    }
}

@Composable
fun ForYouSingleColumnPlaceholder(modifier: Modifier) {
    val card = NewsTheme.dimensions.card
    PlaceholderLazyColumn(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Two article skeletons; wrapContentHeight sizes the list to these items rather than
        // stretching it.
        items(2) {
            ForYouArticlePlaceholder()
        }
    }
}

@Composable
fun SectionChipRowPlaceholder(modifier: Modifier = Modifier) {
    val card = NewsTheme.dimensions.card
    val hchipSpacing = NewsTheme.dimensions.homeTabChipSpacing
    PlaceholderLazyRow(
        modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Fifty chip skeletons, 10dp apart inside 16dp horizontal content padding, with 16dp
        // vertical padding around the row.
        items(50) {
            SectionChipPlaceholder()
        }
    }
}

@Composable
fun SectionPlaceholder(modifier: Modifier = Modifier) {
    val uiSettings = LocalUISettings.current
    // Unlike ForYouSectionPlaceholder, large screens get no header placeholder here, and the
    // modifier goes straight to the multi-column grid.
    if (uiSettings.isLargeScreen()) {
        LargeArticlesMultiColumnPlaceholder(modifier)
    } else {
        SectionSingleColumnPlaceholder(modifier)
    }
}

@Composable
fun SectionSingleColumnPlaceholder(modifier: Modifier) {
    val card = NewsTheme.dimensions.card
    PlaceholderLazyColumn(
        modifier = modifier.fillMaxWidth().placeholderContainerPadding(),
        verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.Top)
    ) {
        // Three article skeletons 32dp apart, packed at the top; placeholderContainerPadding is
        // applied after fillMaxWidth.
        items(3) {
            SectionArticlePlaceholder()
        }
    }
}
