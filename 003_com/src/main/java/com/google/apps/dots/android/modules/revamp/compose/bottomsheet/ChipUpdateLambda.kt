/*
 * Captures an entity, its selection flag and the toggle callback, so that invoking the object
 * composes Chip with exactly those values.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity

/** Recomposes [Chip] for a single granular feedback entity. */
class ChipUpdateLambda(
    private val entity: GranularFeedbackEntity,
    private val selected: Boolean,
    private val onToggle: (GranularFeedbackEntity) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // selected is fixed when the object is built, so a changed selection is shown only through
        // a new instance.
        Chip(entity, selected, onToggle)
    }
}
