/*
 * Defines what a sectioned feed screen needs from its view model. It exposes a StateFlow of UI
 * state to observe and the card callbacks. It has calls to load, reload or target sections and to
 * set the current page, plus setters that supply the edition launcher, the full coverage launcher
 * and the UI actions.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model;

import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment;
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.UiActions;

import kotlinx.coroutines.flow.StateFlow;

public interface SectionedFeedViewModel {
    CardCallbacks getCallbacks();

    StateFlow getUiState();

    void loadSections(String id, boolean refresh);

    void reloadSections();

    void setCurrentPage(int page);

    void setEditionLauncher$ar$class_merging(RevampComposeFragment.EditionLauncherImpl editionLauncherImpl);

    void setFullCoverageLauncher$ar$class_merging(RevampComposeFragment.FullCoverageLauncherImpl fullCoverageLauncherImpl);

    void setTargetSection(String sectionId);

    void setUiActions(UiActions uiActions);
}
