package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.mutableStateSetOf
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/** State of the granular feedback bottom sheet. */
data class GranularFeedbackBottomSheetState(
    val action: CardAction.ServerMessageAction = CardAction.ServerMessageAction(MessageAction.getDefaultInstance()),
    val webPageSummary: WebPageSummary? = null,
    val isOpen: Boolean = false,
    private val parentCve: ClientVisualElement? = null,
) : BottomSheetState {

    /**
     * The members the sheet's composables (GranularFeedback, TopicBlocking) read. The entities are the granular
     * feedback entities of the action's message target (the list BottomSheetMenu shows as the action's secondary
     * text); the active ones are those the user has checked, none at first, held outside the data class's
     * properties (a copy starts with none checked).
     */
    val summary: WebPageSummary
        get() = webPageSummary ?: WebPageSummary.getDefaultInstance()

    val entities: List<GranularFeedbackEntity>
        get() = action.messageAction.target.granularFeedback.feedbackEntityList

    private val checkedEntities = mutableStateSetOf<GranularFeedbackEntity>()

    val activeEntities: Set<GranularFeedbackEntity>
        get() = checkedEntities

    /** Marks [entity] active (checked) or not. */
    fun updateEntityState(entity: GranularFeedbackEntity, active: Boolean) {
        if (active) {
            checkedEntities.add(entity)
        } else {
            checkedEntities.remove(entity)
        }
    }

    /** Blocks the active entities, as [submitTopicFeedback] blocks a selection. */
    fun submitFeedback(callbacks: DenylistCallbacks) {
        submitTopicFeedback(callbacks, activeEntities)
    }

    /**
     * Blocks the selected entities for the sheet's page, as BlockTopicsAction does: each entity's blockForEntity,
     * with the summary's URL as the card id (null when the sheet has no summary).
     */
    fun submitTopicFeedback(callbacks: DenylistCallbacks, selectedEntities: Set<GranularFeedbackEntity>) {
        callbacks.blockTopics(selectedEntities.map { it.blockForEntity }, webPageSummary?.webPageUrl)
    }
}
