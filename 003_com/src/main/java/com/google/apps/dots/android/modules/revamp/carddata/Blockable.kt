package com.google.apps.dots.android.modules.revamp.carddata

interface Blockable {
    fun isVisible(
            denylistState: DenylistState,
            ignoreDismissed: Boolean = false
    ): Boolean

    /**
     * All three sets default to empty, so DenylistState() lists nothing.
     */
    data class DenylistState(
            val globalDenylist: Set<*> = emptySet<Any>(),
            val articleDenylist: Set<*> = emptySet<Any>(),
            val dismissedGotItCards: Set<*> = emptySet<Any>()
    )
}
