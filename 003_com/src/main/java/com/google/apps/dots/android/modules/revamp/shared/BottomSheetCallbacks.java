/*
 * Declares the bottom-sheet operations cards trigger: loading followed locations, opening a
 * more-options sheet for a list of card actions, and reacting when a sheet or the manage-locations
 * state is dismissed. The static helper opens the report sheet by writing the impl's state flow.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import androidx.compose.runtime.MutableState;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.apps.dots.android.modules.revamp.carddata.MoreOptionsHeader;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetState;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.ReportBadContentState;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface BottomSheetCallbacks {

  void loadFollowedLocations(List followedLocations);

  void openMoreOptionsBottomSheet(
      List cardActions,
      ClientVisualElement originVe,
      MoreOptionsHeader moreOptionsHeader);

  void onBottomSheetDismissed(BottomSheetState bottomSheetState);

  void onManageLocationsBottomSheetDismissed(MutableState manageLocationState);

  /**
   * Requires $this to be a BottomSheetCallbacksImpl, or the cast throws ClassCastException; the
   * new state never reads the old one, so the loop only retries if another writer changes the flow
   * meanwhile.
   */
  static void openReportBadContentBottomSheet$default$ar$ds(BottomSheetCallbacks $this, String cardId) {
    MutableStateFlow stateFlow;
    Object current;
    // Atomically replace the state with a visible sheet for this card.
    do {
      stateFlow = ((BottomSheetCallbacksImpl) $this)._reportBadContentBottomSheetState;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, new ReportBadContentState(cardId, true, null)));
  }
}
