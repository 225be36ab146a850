/*
 * Sets a single captured string as the content description of the node this semantics block is
 * applied to.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics block that sets the content description. */
class ContentDescriptionSemantics2(
    @JvmField val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The assignment repeats on each invocation, so the description always matches the string
        // given at construction.
        receiver.contentDescription = description
    }
}
