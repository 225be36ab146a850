/*
 * Calls onPullDown with null on the misc callbacks each time it is invoked. The stored callbacks
 * must be the FullCoverageCallbacks implementation, or the cast throws ClassCastException.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl.FullCoverageCallbacks as FullCoverageViewModelImplCallbacks
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

class PullDownLambda(
    val callbacks: CardCallbacks,
) : Function0<Unit> {

    override fun invoke() {
        (callbacks as FullCoverageViewModelImplCallbacks).miscCallbacks.onPullDown(null)
    }
}
