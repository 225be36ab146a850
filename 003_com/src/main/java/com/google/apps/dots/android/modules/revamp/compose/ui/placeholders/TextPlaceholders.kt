/*
 * Composable placeholder bars that stand in for text while content loads. Each bar is a Box whose
 * height is a theme font size converted from sp to dp, so it matches one line of that text. Its
 * width is either a fixed theme dimension or a fraction of the available width. It is clipped to
 * the theme's medium image shape before animatedPlaceholder is applied, so whatever that modifier
 * draws stays inside the shape. The larger placeholders stack these bars in columns with fixed
 * spacing.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.animatedPlaceholder
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.images.spToDp

/**
 * Sized from the cluster header title style, with a fixed theme width that does not depend on the
 * parent's size.
 */
@Composable
fun ClusterHeaderTitlePlaceholder() =
    Box(
        Modifier
            .height(NewsTheme.typography.placeholderClusterHeaderTitle.fontSize.spToDp())
            .width(NewsTheme.dimensions.placeholderClusterHeaderTitleWidth)
            .clip(NewsTheme.shapes.imageMedium)
            .animatedPlaceholder()
    )

@Composable
fun LargeClusterHeaderPlaceholder() =
    Column(
        modifier = Modifier.fillMaxWidth().cardPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title bar comes first and the subtitle bar sits 8dp below it, both left-aligned
        // inside the card padding.
        ClusterHeaderTitlePlaceholder()
        Box(
            Modifier
                .height(NewsTheme.typography.placeholderClusterHeaderSubtitle.fontSize.spToDp())
                .width(NewsTheme.dimensions.placeholderClusterHeaderSubtitleWidth)
                .clip(NewsTheme.shapes.imageMedium)
                .animatedPlaceholder()
        )
    }

/**
 * Sized like one line of publisher text, with a fixed theme width.
 */
@Composable
fun PublisherBrandPlaceholder() = Box(
    Modifier
        .height(NewsTheme.typography.placeholderPublisher.fontSize.spToDp())
        .width(NewsTheme.dimensions.placeholderPublisherBrandWidth)
        .clip(NewsTheme.shapes.imageMedium)
        .animatedPlaceholder()
)

/**
 * The bar's width comes from fraction passed to fillMaxWidth, so 0.5f gives half of the width the
 * parent offers. Its height is fontSize converted to dp.
 */
@Composable
fun SingleLineHeadlinePlaceholder(
    fraction: Float,
    fontSize: TextUnit
) = Box(
    Modifier
        .height(fontSize.spToDp())
        .fillMaxWidth(fraction)
        .clip(NewsTheme.shapes.imageMedium)
        .animatedPlaceholder()
)

// three headline lines taking the row's remaining width
@Composable
fun RowScope.SmallHeadlinePlaceholder() {
    val fontSize = NewsTheme.typography.placeholderHeadline.fontSize
    // Weight is only available in RowScope, which is why this is a RowScope extension. The line
    // fractions are taken of the weighted column's width, not the whole row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SingleLineHeadlinePlaceholder(0.85f, fontSize)
        SingleLineHeadlinePlaceholder(0.5f, fontSize)
        SingleLineHeadlinePlaceholder(0.65f, fontSize)
    }
}

// three headline lines laid out in the enclosing column
@Composable
fun ColumnScope.ThreeLineLargeHeadlinePlaceholder() {
    val fontSize = NewsTheme.typography.placeholderHeadline.fontSize
    // No Column wraps these lines, so their spacing and alignment come from whichever column the
    // caller provides.
    SingleLineHeadlinePlaceholder(0.5f, fontSize)
    SingleLineHeadlinePlaceholder(0.65f, fontSize)
    SingleLineHeadlinePlaceholder(0.5f, fontSize)
}

/**
 * Sized like one line of timestamp text, with a fixed theme width.
 */
@Composable
fun TimestampPlaceholder() =
    Box(
        Modifier
            .height(NewsTheme.typography.placeholderTimestamp.fontSize.spToDp())
            .width(NewsTheme.dimensions.placeholderTimestampWidth)
            .clip(NewsTheme.shapes.imageMedium)
            .animatedPlaceholder()
    )

// two headline lines in a full-width column
@Composable
fun TwoLineLargeHeadlinePlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val fontSize = NewsTheme.typography.placeholderHeadline.fontSize
        // The fractions 0.9 and 0.7 give the two lines different lengths.
        SingleLineHeadlinePlaceholder(0.9f, fontSize)
        SingleLineHeadlinePlaceholder(0.7f, fontSize)
    }
}
