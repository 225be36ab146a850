/*
 * Holds one GaramondSingleStory with its following, misc and typeface callbacks. When invoked as a
 * (Composer, Int) -> Unit, it renders GaramondSingleStoryComposable with them.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class GaramondSingleStoryComposableLambda(private val story: GaramondSingleStory, private val followingCallbacks: FollowingCallbacks, private val miscCallbacks: MiscCallbacks, private val impl: TypefaceCallbacksImpl, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * This call needs no layout receiver, unlike the scoped wrappers, so it is made directly.
     * Every invocation passes the same four captured values.
     */
    override fun invoke(composer: Composer, changed: Int) = GaramondSingleStoryComposable(story, followingCallbacks, miscCallbacks, impl)
}
