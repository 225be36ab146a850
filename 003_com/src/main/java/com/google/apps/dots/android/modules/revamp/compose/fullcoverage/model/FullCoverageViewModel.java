/*
 * Contract for the Full Coverage screen's view model: load an edition, expose UI state as a
 * StateFlow along with card callbacks, and handle share and up actions.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.UiActions;

import kotlinx.coroutines.flow.StateFlow;

public interface FullCoverageViewModel {
  CardCallbacks getCallbacks();

  StateFlow getUiState();

  void loadEdition(Edition edition);

  void onShareEdition();

  void onUpAction();

  void setUiActions(UiActions uiActions);
}
