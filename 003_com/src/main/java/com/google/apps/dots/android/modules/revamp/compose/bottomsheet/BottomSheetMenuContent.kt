package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.following.FollowingState
import `j$`.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target$DetailsCase` as DetailsCase

class BottomSheetMenuContent(private val bottomSheetState: MoreOptionsState,
    private val followingState: StateFlow<FollowingState>, private val scope: CoroutineScope,
    private val miscCallbacks: MiscCallbacks, private val context: Context,
    private val sheetState: SheetState, private val onDismiss: () -> Unit) : @Composable
    () -> Unit {

    @Composable
    override fun invoke() {
        BottomSheetContent {
            val header = bottomSheetState.header
            if (header != null) {
                BottomSheetHeader(header)
                ThinDivider()
            }
            bottomSheetState.actions.forEachIndexed { index, action ->

                var updatedAction = action

                // Reflect the app's current following state in the toggle action's title and visual element
                if (action is CardAction.ServerMessageAction) {
                    var serverMessageAction = action

                    val target = serverMessageAction.messageAction.target
                    if (target.detailsCase == DetailsCase.TOGGLE_SUBSCRIPTION_DETAILS &&
                            target.toggleSubscriptionDetails.hasApplicationSummary()) {
                        val appId = serverMessageAction.messageAction.target.toggleSubscriptionDetails
                                .applicationSummary.appId
                        val isFollowed = followingState.value.isFollowing(appId)
                        val messageBuilder = serverMessageAction.messageAction.toBuilder()
                        messageBuilder.title = if (isFollowed) {
                            serverMessageAction.messageAction.target.toggleSubscriptionDetails.unsubscribeLabel
                        } else {
                            serverMessageAction.messageAction.target.toggleSubscriptionDetails.subscribeLabel
                        }

                        val veData = if (isFollowed) {
                            val serverVed = (serverMessageAction.veData ?: VisualElementData.simpleVe(93388)) as VisualElementData
                            VisualElementData.simpleVe(
                                    93389,
                                    Optional.of((serverVed.dedupeKey() + 93389L).toInt()),
                                    serverVed.sourceAnalytics())
                        } else {
                            val serverVed = (serverMessageAction.veData ?: VisualElementData.simpleVe(93388)) as VisualElementData
                            VisualElementData.simpleVe(
                                    93388,
                                    Optional.of((serverVed.dedupeKey() + 93388L).toInt()),
                                    serverVed.sourceAnalytics())
                        }
                        updatedAction = CardAction.ServerMessageAction(
                                messageBuilder.build(), serverMessageAction.webPageSummary,
                                isFollowed, veData)
                    }
                }

                val modifier = Modifier
                        .clickableWithLogging {
                            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                            miscCallbacks.onActionClicked(updatedAction, context)
                        }
                        .minimumInteractiveComponentSize()
                        .fillMaxWidth()
                        .conditional(
                                index == 0,
                                Modifier.padding(NewsTheme.dimensions.bottomSheet
                                                .topMenuItemPadding),
                                Modifier.padding(NewsTheme.dimensions.bottomSheet
                                                .menuItemPadding)
                        )
                VisualElement(updatedAction.veData, bottomSheetState.parentCve) {
                    BottomSheetMenuItem(updatedAction, modifier)
                }
            }
        }
    }
}
