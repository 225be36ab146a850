/*
 * Builds the scaffold body of the full coverage page. It remembers one feed grid state and a
 * pull-down refresh callback, and derives the refreshing flag from the page's loading state. It
 * passes these to RefreshContainer, whose content is CompositionLocalLambda. The same grid state,
 * padding and callbacks flow into that lambda and on to FeedLambda, so the refresh container and
 * the feed operate on one grid.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.unit.Dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.feed.RefreshContainer
import com.google.apps.dots.android.modules.revamp.compose.feed.rememberFeedLazyGridState
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

internal class ScaffoldBodyLambda(
    private val cardCallbacks: CardCallbacks,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val fullCoverageState: State<*>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changedFlags = (p3 as Number).toInt()
        // Records whether the padding changed when the caller did not say.
        if ((changedFlags and 6) == 0) {
            // Starting from flags 0, an unchanged padding sets 2 and a changed padding sets 4.
            changedFlags = changedFlags or (if (composer.changed(padding)) 4 else 2)
        }
        // With padding unchanged (2) and bit 16 set, masking with 0x13 gives 18 and the body may
        // skip. A changed padding sets 4 instead of 2, so it never matches.
        if ((changedFlags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // One grid state is created here and shared by RefreshContainer and the feed below it.
            val feedGridState = rememberFeedLazyGridState()
            val state = fullCoverageState
            // isRefreshing is true only for LoadingState.REFRESHING_CARDS; every other loading
            // state gives false.
            val isRefreshing =
                FullCoveragePageLambda.getFullCoverageState(state).loadingState == LoadingState.REFRESHING_CARDS
            // The replace group holds the slot that rememberedValue reads and
            // updateRememberedValue writes, and it must be closed by endReplaceGroup.
            composer.startReplaceGroup(5004770)
            val callbacks = cardCallbacks
            val callbacksChanged = composer.changedInstance(callbacks)
            var rememberedOnRefresh = composer.rememberedValue()
            // A new PullDownLambda is stored on first composition (Composer.Empty) or when
            // callbacks is a different instance. Otherwise the stored lambda is reused, so
            // onRefresh stays the same object across recompositions.
            if (callbacksChanged || rememberedOnRefresh === Composer.Empty) {
                rememberedOnRefresh = PullDownLambda(callbacks)
                composer.updateRememberedValue(rememberedOnRefresh)
            }
            @Suppress("UNCHECKED_CAST")
            val onRefresh = rememberedOnRefresh as () -> Unit
            composer.endReplaceGroup()
            val nestedScrollConnection = scrollBehavior.nestedScrollConnection
            val coverageState = FullCoveragePageLambda.getFullCoverageState(state)
            val layout = NewsTheme.getDimensions(composer).layout
            // The content lambda is remembered under a fixed key and built from this call's
            // padding and grid state.
            val content = ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
                -1600050491,
                CompositionLocalLambda(callbacks, padding, feedGridState, state),
                composer,
            )
            // The content calls the remembered lambda with flags 0 inside RefreshContainer.
            RefreshContainer(
                isRefreshing,
                onRefresh,
                nestedScrollConnection,
                padding,
                coverageState,
                Dp(16.0f),
                feedGridState,
            ) { content.invoke(composer, 0) }
        }
        return Unit
    }
}
