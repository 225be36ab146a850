/*
 * Builds a composable slot for a linked bullet: a full-width row showing a link icon, a small gap
 * and an underlined headline in the theme's secondary text color. A tap is logged and forwards the
 * bullet's article to the card-click callback.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondBullet
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
private fun LinkedBulletContent(
    miscCallbacks: MiscCallbacks,
    bullet: GaramondBullet.LinkedBullet,
    typefaceCallbacks: TypefaceCallbacksImpl,
    fontAttachmentId: String,
): @Composable (Modifier) -> Unit {
    return {
        // The modifier the slot receives goes first, so a parent can place the row. fillMaxWidth
        // makes the whole width tappable, and the padding comes after the click modifier, so the
        // padded area stays inside the click target.
        Row(
            modifier = it
                .fillMaxWidth()
                .clickableWithLogging { miscCallbacks.onCardClicked(bullet.article) }
                .cardPadding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Top alignment keeps the icon next to the first line of a headline that wraps onto
            // several lines.
            LinkIcon()
            Spacer(Modifier.size(NewsTheme.dimensions.spacingExtraSmall))
            // The typeface callbacks and font attachment id are only passed on here.
            GaramondMediumHeadline(
                text = bullet.text,
                typefaceCallbacks = typefaceCallbacks,
                fontAttachmentId = fontAttachmentId,
                decoration = TextDecoration.Underline,
                color = NewsTheme.colors.garamond.secondaryText,
            )
        }
    }
}
