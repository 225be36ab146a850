/*
 * Holds a bottom-sheet menu's arguments in a (Composer, Int) -> Unit object, so each call runs
 * BottomSheetMenu again with the same stored state, flow, callbacks and function.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.following.FollowingState
import kotlinx.coroutines.flow.StateFlow

/**
 * All fields are read-only, so every invocation passes the values given at construction.
 */
class BottomSheetMenuRecomposer(
    private val state: MoreOptionsState,
    private val flow: StateFlow<FollowingState>,
    private val callbacks: MiscCallbacks,
    private val function: () -> Unit,
    private val i: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer,
    i: Int) {
        BottomSheetMenu(state, flow, callbacks, function)
    }
}
