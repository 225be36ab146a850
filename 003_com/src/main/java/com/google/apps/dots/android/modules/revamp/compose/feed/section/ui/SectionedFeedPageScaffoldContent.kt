/*
 * Builds the sectioned feed's scaffold, wiring an app bar, a snackbar host and the feed body
 * around state they share. One scroll behaviour and one pager state are created here and given to
 * both the app bar and the body, so both read the same objects. The body receives the scaffold's
 * inner padding, and the pager's page count is read from the feed state instead of being fixed.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.Scaffold
import com.google.android.libraries.material.compose.TopAppBarDefaults
import com.google.android.libraries.material.compose.rememberTopAppBarState
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

class SectionedFeedPageScaffoldContent(
    private val sectionedFeedState: State<SectionedFeedState>,
    private val callbacks: CardCallbacks,
    private val accountMenuManager: AccountMenuManager<Any>?,
    private val snackbarHostState: SnackbarHostState,
    private val sectionedFeedViewModel: SectionedFeedViewModel,
    private val denylistState: State<Blockable.DenylistState>,
) {
    @Composable
    operator fun invoke() {
        val topAppBarState = rememberTopAppBarState()
        val topAppBarScrollBehavior =
            TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

        // Keyed on the State holder, not on its value, so the page-count lambda is made once and
        // reads the latest state each time the pager asks for its count.
        val sections = remember(sectionedFeedState) {
            SectionedFeedPageSizeLambda(
                sectionedFeedState = sectionedFeedState,
            )
        }
        // pageCount takes a function, so the pager can pick up a changed section count without a
        // new pager state being remembered.
        val pagerState = rememberPagerState(pageCount = sections)
        // contentWindowInsets is set to zero on every side, so the scaffold adds no system insets
        // to innerPadding; the padding handed to the body comes only from the scaffold's own
        // slots.
        Scaffold(
            topBar = { SectionedFeedPageAppBar(
                callbacks = callbacks,
                topAppBarScrollBehavior = topAppBarScrollBehavior,
                accountMenuManager = accountMenuManager,
                pagerState = pagerState,
                sectionedFeedState = sectionedFeedState,
            ).Content() },
            snackbarHost = { SectionedFeedPageSnackbar(snackbarHostState).Content() },

            contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),

            content = { innerPadding ->
                SectionedFeedPageBody(
                    sectionedFeedViewModel = sectionedFeedViewModel,
                    pagerState = pagerState,
                    callbacks = callbacks,
                    topAppBarScrollBehavior = topAppBarScrollBehavior,
                    sectionedFeedState = sectionedFeedState,
                    denylistState = denylistState,
                )(innerPadding)
            }
        )
    }
}
