package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that sets no properties. */
class EmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Leaves the receiver untouched, so no semantics properties are added.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
