/*
 * Renders the sectioned feed body from the current feed state: a placeholder while loading, a
 * pager of sections once a section list exists, or an error view with a retry action otherwise.
 * Each branch reads sectionedFeedState.value, so a state change recomposes the body and can switch
 * branches. Snackbar, dialog and bottom-sheet hosts are composed after the branch in every case,
 * all fed from the same callbacks object, which must be a SectionedFeedCallbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheets
import com.google.apps.dots.android.modules.revamp.compose.dialog.Dialogs
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedCallbacks
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.ForYouSectionPlaceholder
import com.google.apps.dots.android.modules.revamp.compose.ui.snackbar.SnackbarListener
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

class SectionedFeedPageBody(
    private val sectionedFeedViewModel: SectionedFeedViewModel,
    private val pagerState: PagerState,
    private val callbacks: CardCallbacks,
    private val topAppBarScrollBehavior: TopAppBarScrollBehavior,
    private val sectionedFeedState: State<SectionedFeedState>,
    private val denylistState: State<Blockable.DenylistState>,
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
    ) {
        // The loading check comes first, so while a load is active the placeholder is shown even
        // if a section list from an earlier load is still present.
        when {
            sectionedFeedState.value.loadingState.isActivelyLoading() -> ForYouSectionPlaceholder(
                modifier = Modifier.padding(innerPadding),
            )

            sectionedFeedState.value.sectionList.isNotEmpty() -> {
                // A new SectionedFeedPageRefresh is built on each recomposition, and only its
                // Content reference is handed to the pager as a composable.
                SectionPager(
                    sectionedFeedViewModel,
                    sectionedFeedState.value,
                    pagerState,
                    callbacks.miscCallbacks,
                    innerPadding,
                    SectionedFeedPageRefresh(
                        callbacks = callbacks,
                        topAppBarScrollBehavior = topAppBarScrollBehavior,
                        pagerState = pagerState,
                        denylistState = denylistState,
                    )::Content
                )
            }

            else -> {
                // Keyed on the view model, so the same retry action survives recomposition and is
                // rebuilt only when a different view model is passed.
                val retry = remember(sectionedFeedViewModel) {
                    SectionedFeedPageReloadAction(sectionedFeedViewModel)
                }
                // Reached only when nothing is loading and the section list is empty; the stored
                // section-list loading error is passed through as it is.
                SectionListLoadingErrorWithRetry(
                    innerPadding = innerPadding,
                    scrollBehavior = topAppBarScrollBehavior,
                    deviceInfoCallbacks = callbacks.deviceInfoCallbacks,
                    onRetry = retry,
                    throwable = sectionedFeedState.value.sectionListLoadingError
                )
            }
        }
        // The cast throws ClassCastException if callbacks is not a SectionedFeedCallbacks; once it
        // succeeds, Kotlin smart-casts the property, which is why dialogCallbacks and the
        // bottom-sheet callbacks below resolve without another cast.
        SnackbarListener(callbacks = (callbacks as SectionedFeedCallbacks).snackbarCallbacks)
        Dialogs(
            dialogCallbacks = callbacks.dialogCallbacks
        )
        BottomSheets(
            followsCallbacks = (callbacks).followingCallbacks,
            miscCallbacks = callbacks.miscCallbacks,
            bottomSheetCallbacks = callbacks.bottomSheetCallbacks,
            denylistCallbacks = callbacks.denylistCallbacks,
            deviceInfoCallbacks = callbacks.deviceInfoCallbacks
        )
    }
}
