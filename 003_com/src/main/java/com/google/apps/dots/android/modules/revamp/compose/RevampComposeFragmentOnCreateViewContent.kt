/*
 * Renders the sectioned feed page for the compose fragment, pulling each collaborator from the
 * fragment whenever the content composes. It acts as a composable function that takes the composer
 * and change bits, and it returns early when Compose can skip it. Only the root visual element is
 * fixed at construction.
 */
package com.google.apps.dots.android.modules.revamp.compose

import com.google.apps.dots.android.modules.revamp.compose.feed.section.ui.SectionedFeedPage
import androidx.compose.runtime.Composer
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel

internal class RevampComposeFragmentOnCreateViewContent(
    private val fragment: RevampComposeFragment,
    private val rootVe: ClientVisualElement,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        metadata: Int,
    ) {
        // Nothing changed since the last composition, so the content can be skipped.
        if ((metadata and 3) == 2 && composer.skipping) {
            // Skipping to the group end keeps the composer's group structure balanced when the
            // body does not run.
            composer.skipToGroupEnd()
            return
        }
        val gnewsVisualElementLogging = fragment.gnewsVisualElementLogging
        val imageLoader = fragment.imageLoader
        val viewModel: SectionedFeedViewModel = fragment.viewModel
        val timestampTextMaker = fragment.timestampTextMaker
        val isCompactModeEnabled = fragment.impairmentMitigationHelper.isCompactModeEnabled
        val accountMenuManagerDelegate = fragment.accountMenuManagerDelegate
        // The locale is read from the current account's preferences on each composition.
        val appLocale = fragment.preferences.forCurrentAccount().appLocale
        val timeSource = fragment.timeSource
        SectionedFeedPage(
            viewModel,
            gnewsVisualElementLogging,
            imageLoader,
            isCompactModeEnabled,
            timestampTextMaker,
            rootVe,
            accountMenuManagerDelegate.accountMenuManager,
            appLocale,
            timeSource,
        )
    }
}
