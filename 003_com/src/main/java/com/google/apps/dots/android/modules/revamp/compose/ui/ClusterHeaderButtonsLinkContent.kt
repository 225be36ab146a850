/*
 * Renders a cluster header's link as a text button whose logged click calls onClientLinkClicked
 * with that link, showing the link's text.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

internal class ClusterHeaderButtonsLinkContent(
    private val textButtonMaxWidth: Dp,
    private val miscCallbacks: MiscCallbacks,
    private val buttonLink: ClientLink,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        TextButton(
            onClick = onClickWithLogging(
                remember(miscCallbacks, buttonLink) { { miscCallbacks.onClientLinkClicked(buttonLink) } },
            ),
            modifier = modifier.widthIn(max = textButtonMaxWidth),
            text = buttonLink.linkText,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
