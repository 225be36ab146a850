package com.google.apps.dots.android.modules.widgets.infeedmutator

import android.support.v4.app.Fragment

/**
 * Keeps a reference to the fragment containing a store along with the current fragment
 * paused/attached states.
 */
open class InFeedMutatorStoreItem(
    @JvmField val containingFragmentData: InFeedMutatorFragmentData?,
) {
    /**
     * An item starts attached and not paused. onDetach only clears the attached flag and never
     * sets it back.
     */
    @JvmField var isFragmentAttached = true
    @JvmField var isFragmentPaused = false

    /**
     * Called when a fragment is detached.
     *
     * @param fragment The fragment that got detached.
     */
    open fun onDetach(fragment: Fragment?) {
        // When containingFragmentData is null, the left side is null, so only a null fragment
        // matches.
        if (containingFragmentData?.fragment == fragment) {
            isFragmentAttached = false
        }
    }
}
