/*
 * Recomputes the account menu's critical-alert flag when the selected account's storage state
 * changes, combining it with the security flag the other observer keeps on the same live data.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import androidx.lifecycle.Observer;
import com.google.android.libraries.onegoogle.accountmenu.cards.states.StorageState;

/**
 * Follows the selected account's storage card: out of storage or severely low storage is a
 * critical alert.
 */
public final class CriticalAlertsLiveData$availableAccountsModelObserver$1$storageStateListener$1
    implements Observer<StorageState> {
  final CriticalAlertsLiveData liveData;

  public CriticalAlertsLiveData$availableAccountsModelObserver$1$storageStateListener$1(
      CriticalAlertsLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void onChanged(StorageState state) {
    // Any other state, null included, clears the storage flag.
    liveData.showingCriticalStorageAlert =
        state == StorageState.OUT_OF_STORAGE || state == StorageState.LOW_STORAGE_SEVERE;
    // postValue allows calls off the main thread. ORing with the security flag keeps the live data
    // true while either alert shows: security true and storage back to normal still posts true.
    liveData.postValue(liveData.showingCriticalSecurityAlert || liveData.showingCriticalStorageAlert);
  }
}
