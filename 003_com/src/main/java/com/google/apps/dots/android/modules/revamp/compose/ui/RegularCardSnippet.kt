/*
 * Returns composable content that shows a card's snippet as dimmed, theme-styled text cut off with
 * an ellipsis after three lines.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/**
 * Use only for cards that have a snippet: requireNotNull throws IllegalArgumentException when the
 * lambda runs with a null snippet.
 */
internal fun regularCardSnippet(card: RegularCard): @Composable (Modifier) -> Unit = { modifier ->
    val snippet = requireNotNull(card.snippet)
    Text(
        text = snippet,
        modifier = modifier.alpha(alpha = 0.6f),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = NewsTheme.typography.snippet,
    )
}
