/*
 * Renders the empty state of the manage-locations list as a single lazy grid item: a centered icon
 * above a localized message. Because it extends LazyGridItemScope, it must be emitted from inside
 * a lazy grid item, which also gives it item placement animation.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.NewsIcons

@Composable
fun LazyGridItemScope.ManageLocationsEmptyState() {
    // The card padding is a plain number, so it is wrapped in Dp for the top edge, while the other
    // edges use a ready Dp value; animateItem animates this item's appearance and movement within
    // the grid.
    Column(
        modifier =
            Modifier.padding(
                    start = NewsTheme.dimensions.locationListEmptyPadding,
                    end = NewsTheme.dimensions.locationListEmptyPadding,
                    top = Dp(NewsTheme.dimensions.card.padding),
                    bottom = NewsTheme.dimensions.locationListEmptyPadding,
                )
                .animateItem(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so contentDescription is null and screen readers skip it.
        Image(
            painter = NewsIcons.emptyLocal,
            contentDescription = null,
            modifier = Modifier.size(NewsTheme.dimensions.emptyLocationsIconSize),
        )

        Text(
            text = stringResource(R.string.manage_locations_empty_subscribed_list_text),
            style = NewsTheme.typography.followedItemTitle,
        )
    }
}
