package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/** State of the granular feedback bottom sheet. */
data class GranularFeedbackBottomSheetState(
    val action: CardAction.ServerMessageAction = CardAction.ServerMessageAction(MessageAction.getDefaultInstance()),
    val webPageSummary: WebPageSummary? = null,
    val isOpen: Boolean = false,
    private val parentCve: ClientVisualElement? = null,
) : BottomSheetState
