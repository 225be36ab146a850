/*
 * Draws the more-options button for a cluster header inside a Box that carries the caller's
 * modifier, so the VE modifier from the parent applies to the box.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.MoreOptionsButton
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class ClusterHeaderButtonsMoreOptionsContent(
    val card: ClusterHeader,
    val miscCallbacks: MiscCallbacks,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(modifier = modifier) {
            // The card title becomes the button's accessibility description.
            MoreOptionsButton(card, miscCallbacks, contentDescription = card.title)
        }
    }
}
