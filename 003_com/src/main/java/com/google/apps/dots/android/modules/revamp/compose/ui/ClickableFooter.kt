/*
 * Renders a cluster footer as a full-width row with the footer's link text centered in it. Tapping
 * anywhere in the row passes the footer to the supplied callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.ClickableFooter
import com.google.apps.dots.android.modules.revamp.compose.theme.colorOrFallback
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
fun ClickableFooterComposable(footer: ClickableFooter, callbacks: MiscCallbacks) {
    // This color only applies to the text. The row background always uses the theme's
    // clusterFooter color.
    val color = colorOrFallback(footer.footerColor, NewsTheme.colors.onClusterFooter)
    // Modifier order matters here. Clicks are attached before padding, so the padded edge is also
    // tappable. Background comes after padding, so the fill is drawn only inside that padding.
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .clickableWithLogging { callbacks.onCardClicked(footer) }
                .padding(NewsTheme.dimensions.clusterFooterPadding)
                .background(NewsTheme.colors.clusterFooter),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row centers the text block horizontally, and TextAlign.Center keeps each line
        // centered if long link text wraps.
        Text(
            text = footer.clientLink.linkText_,
            color = color,
            textAlign = TextAlign.Center,
            style = NewsTheme.typography.clusterFooterButton,
        )
    }
}
