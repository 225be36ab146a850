/*
 * Renders ClusterHeaderComposable with its modifier extended by a logged click handler that opens
 * cardLink through miscCallbacks.onClientLinkClicked. All other arguments pass through unchanged,
 * in the order ClusterHeaderComposable takes them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

private class ClusterHeaderComposableContent(
    private val card: ClusterHeader,
    private val miscCallbacks: MiscCallbacks,
    private val bottomSheetCallbacks: BottomSheetCallbacks?,
    private val clusterHeaderVe: ClientVisualElement,
    private val cardLink: ClientLink,
    private val backgroundColor: Color,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        ClusterHeaderComposable(
            card, miscCallbacks, bottomSheetCallbacks, clusterHeaderVe,
            modifier.clickableWithLogging(
                onClick = remember(miscCallbacks, cardLink) {
                    { miscCallbacks.onClientLinkClicked(cardLink) }
                }
        ), backgroundColor)
    }
}
