/*
 * Reacts to account-model changes on behalf of one CriticalAlertsLiveData by writing into that
 * owner's shared fields. When the available accounts are set, it replays the owner's
 * security-alert observer with an absent value. When the selected account changes, it clears the
 * storage card, recomputes the storage flag and posts the combined result.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.cards.states.StorageState;
import com.google.common.base.Absent;
import com.google.common.collect.ImmutableList;

import kotlin.collections.ArraysKt;

public final class CriticalAlertsLiveData$availableAccountsModelObserver$1 extends AvailableAccountsModelObserver {
    final CriticalAlertsLiveData liveData;
    private final CriticalAlertsLiveData$availableAccountsModelObserver$1$storageStateListener$1 storageStateListener;

    public CriticalAlertsLiveData$availableAccountsModelObserver$1(CriticalAlertsLiveData liveData) {
        this.liveData = liveData;
        this.storageStateListener = new CriticalAlertsLiveData$availableAccountsModelObserver$1$storageStateListener$1(liveData);
    }

    @Override
    public void onAvailableAccountsSet(ImmutableList availableAccounts) {
        // Feeds an absent value to the same observer that the owner's constructor attaches to the
        // alert feature, so the security side is re-evaluated whenever the account list is
        // replaced.
        liveData.criticalSecurityAlertObserver.onChanged(Absent.INSTANCE);
    }

    @Override
    public void onSelectedAccountChanged(Object selectedAccount) {
        // Dropping the card first ensures that no card from the previously selected account
        // survives the switch.
        liveData.storageCard = null;
        // Initiates the default values to get a value from the livedata when queried.
        boolean alertNeedsToBeShown =
            ArraysKt.asList(new StorageState[] {StorageState.OUT_OF_STORAGE, StorageState.LOW_STORAGE_SEVERE})
                .contains(StorageState.UNAVAILABLE);
        liveData.showingCriticalStorageAlert = alertNeedsToBeShown;
        // The posted value is the OR of both flags, so either kind of alert makes it true; for
        // example, security true and storage false posts true. postValue delivers on the main
        // thread later, not during this call.
        liveData.postValue(liveData.showingCriticalSecurityAlert || alertNeedsToBeShown);
    }
}
