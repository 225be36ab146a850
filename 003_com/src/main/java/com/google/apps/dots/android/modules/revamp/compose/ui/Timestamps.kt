package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.shared.LocalTimestampTextMaker
import com.google.apps.dots.android.modules.util.StringUtil
import `j$`.time.Instant

/* The Kotlin form of TimestampsKt.java (its decompiled form): composable timestamp pieces. */

/** Draws the separator dot with horizontal padding, hidden from accessibility. */
@Composable
fun Interpunct(
  style: TextStyle = NewsTheme.typography.cardLabel,
  color: Color = NewsTheme.colors.cardLabel,
) {
  Text(
    stringResource(R.string.interpunct),
    Modifier.padding(horizontal = 4.dp).semantics { hideFromAccessibility() },
    color = color,
    style = style,
  )
}

/**
 * Shows the "last updated" text followed by an optional separator. Values of zero or below draw nothing, not even the
 * separator.
 */
@Composable
fun LastUpdatedTimestamp(lastUpdatedMillis: Long, shouldShowInterpunct: Boolean) {
  if (lastUpdatedMillis > 0) {
    Timestamp(lastUpdatedMillis, R.string.last_update_story_360)
    if (shouldShowInterpunct) {
      Interpunct()
    }
  }
}

/** One line of timestamp text, ellipsized; with updateTextId, wrapped in the "last updated" template. */
@Composable
fun TimestampText(
  text: String,
  modifier: Modifier = Modifier,
  updateTextId: Int?,
  style: TextStyle,
  color: Color,
) {
  val displayText =
    if (updateTextId != null) stringResource(R.string.last_update_story_360, text) else text
  Text(displayText, modifier, color = color, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style)
}

/** Draws a separator before the timestamp when asked; a null or non-positive timestamp draws neither. */
@Composable
fun Timestamp(
  timestampMillis: Long?,
  shouldShowInterpunct: Boolean = false,
  style: TextStyle = NewsTheme.typography.cardLabel,
  color: Color = NewsTheme.colors.cardLabel,
) {
  if (timestampMillis != null && timestampMillis > 0) {
    if (shouldShowInterpunct) {
      Interpunct(style, color)
    }
    Timestamp(timestampMillis, null, style, color)
  }
}

/** The time relative to now by the maker's time source, recomputed only when the timestamp changes. */
@Composable
fun Timestamp(
  timestampMillis: Long,
  updateTextId: Int?,
  style: TextStyle = NewsTheme.typography.cardLabel,
  color: Color = NewsTheme.colors.cardLabel,
) {
  val timestampTextMaker = LocalTimestampTextMaker.current
  val relativeTime =
    remember(timestampMillis) {
      StringUtil.relativePastTimeString(Instant.ofEpochMilli(timestampMillis), timestampTextMaker.timeSource)
    }
  TimestampText(relativeTime, updateTextId = updateTextId, style = style, color = color)
}
