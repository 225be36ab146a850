package com.google.apps.dots.android.modules.revamp.compose.ui.icons

import androidx.compose.foundation.Image
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Icon
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/*
 * The Kotlin form of IconsKt.java (its decompiled form), statement for statement. The theme's scheme colors are
 * packed longs in the Java stand-in; the Kotlin ColorScheme reads them as Color values.
 */

/** A right chevron with no content description; the tint follows the surrounding content color by default. */
@Composable
fun ChevronIcon(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
  Icon(painterResource(R.drawable.gs_chevron_right_vd_theme_24), null, modifier, tint)
}

/** The same chevron for the callers that name the tint `color`. */
@Composable
fun ChevronIcon(color: Color, modifier: Modifier = Modifier) {
  ChevronIcon(modifier, tint = color)
}

@Composable
fun CloseIcon(modifier: Modifier, tint: Color) {
  Icon(painterResource(R.drawable.gs_close_vd_theme_24), stringResource(R.string.close), modifier, tint)
}

/**
 * A down arrow turned 180 degrees when expanded (the stand-in does not animate the turn). As in the Java form, the
 * icon is drawn with a fresh Modifier and the caller's modifier is not used.
 */
@Composable
fun ExpandIcon(expanded: Boolean, modifier: Modifier = Modifier) {
  val rotation = if (expanded) 180.0f else 0.0f
  Icon(
    painterResource(R.drawable.gs_keyboard_arrow_down_vd_theme_24),
    stringResource(if (expanded) R.string.expand_less else R.string.expand_more),
    Modifier.rotate(rotation),
  )
}

/**
 * The same arrow for the callers that give the content description themselves (the dogfood
 * feedback dialog passes null: the row around it is what is announced).
 */
@Composable
fun ExpandIcon(expanded: Boolean, contentDescription: String?, modifier: Modifier = Modifier) {
  val rotation = if (expanded) 180.0f else 0.0f
  Icon(
    painterResource(R.drawable.gs_keyboard_arrow_down_vd_theme_24),
    contentDescription,
    Modifier.rotate(rotation),
  )
}

/** title is optional. Without it, the image has no content description. */
@Composable
fun FullCoverageIcon(modifier: Modifier = Modifier, title: String? = null) {
  val contentDescription =
    if (title != null) stringResource(R.string.go_to_story_360_with_title, title) else null
  Image(painterResource(R.drawable.ic_full_coverage_24), contentDescription, modifier)
}

@Composable
fun HappyFaceIcon(modifier: Modifier, contentDescription: String?, tint: Color) {
  Icon(painterResource(R.drawable.gs_sentiment_very_satisfied_vd_theme_24), contentDescription, modifier, tint)
}

@Composable
fun LearnMoreIcon(modifier: Modifier, contentDescription: String?) {
  Icon(
    painterResource(R.drawable.quantum_gm_ic_help_outline_vd_theme_24),
    contentDescription,
    modifier,
    NewsTheme.colors.colorScheme.onSurfaceVariant,
  )
}

@Composable
fun ManageIcon(modifier: Modifier) {
  Icon(
    painterResource(R.drawable.gs_tune_vd_theme_24),
    stringResource(R.string.manage_locations_title),
    modifier,
    NewsTheme.colors.colorScheme.onSurfaceVariant,
  )
}

@Composable
fun MoreOptionsIcon(modifier: Modifier, description: String) {
  Icon(
    painterResource(R.drawable.gs_more_vert_vd_theme_24),
    stringResource(R.string.more_options_for_description, description),
    modifier,
    NewsTheme.colors.moreOptions,
  )
}

@Composable
fun SadFaceIcon(modifier: Modifier, contentDescription: String?, tint: Color) {
  Icon(painterResource(R.drawable.gs_sentiment_dissatisfied_vd_theme_24), contentDescription, modifier, tint)
}

/** As in the Java form, the icon is drawn with a fresh Modifier. */
@Composable
fun SearchIcon(modifier: Modifier = Modifier) {
  Icon(
    painterResource(R.drawable.gs_search_vd_theme_24),
    stringResource(R.string.search_button_description),
    Modifier,
    MaterialTheme.colorScheme.onSurface,
  )
}
