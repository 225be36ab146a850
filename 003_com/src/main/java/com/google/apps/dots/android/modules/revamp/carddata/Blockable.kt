/*
 * Declares a visibility check whose implementers decide from a snapshot of denylist sets.
 */
package com.google.apps.dots.android.modules.revamp.carddata

interface Blockable {
    fun isVisible(
            denylistState: DenylistState,
            ignoreDismissed: Boolean = false
    ): Boolean

    /**
     * JvmField exposes each set to Java as a plain public field without a getter, and all three
     * sets default to empty.
     */
    data class DenylistState(
            @JvmField val globalDenylist: Set<String> = emptySet(),
            @JvmField val articleDenylist: Set<String> = emptySet(),
            @JvmField val dismissedGotItCards: Set<*> = emptySet<Any>()
    )
}
