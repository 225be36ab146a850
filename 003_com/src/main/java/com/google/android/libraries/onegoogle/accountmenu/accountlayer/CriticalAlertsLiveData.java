/*
 * Publishes one Boolean that combines a security flag and a storage flag. The alert feature, when
 * present, is added as a mediated source. A separate observer on the accounts model writes the
 * shared card and flag fields and posts the result. That observer is registered only while the
 * live data is active.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.accountmenu.cards.StorageCard;
import com.google.android.libraries.onegoogle.accountmenu.features.AccountMenuFeatures;
import com.google.common.collect.ImmutableList;

/**
 * A LiveData object that returns true if there is a critical alert shown. A critical alert can be a
 * critical security or storage alert.
 */
public final class CriticalAlertsLiveData extends MediatorLiveData<Boolean> {

    public final AccountsModel accountsModel;
    public final CriticalAlertFeature criticalAlertFeature;
    public final Observer criticalSecurityAlertObserver;
    /**
     * Cleared on every selected-account change, including the null selection sent on deactivation.
     */
    public StorageCard storageCard;
    /**
     * Combined with the storage flag each time the selected account changes.
     */
    public boolean showingCriticalSecurityAlert;
    public boolean showingCriticalStorageAlert;
    private final CriticalAlertsLiveData$availableAccountsModelObserver$1 availableAccountsModelObserver;


    public CriticalAlertsLiveData(
        AccountMenuFeatures accountMenuFeatures,
        AccountsModel accountsModel) {
        // Starting at false means observers see no alert until a callback posts otherwise.
        super(false);
        this.accountsModel = accountsModel;
        this.criticalSecurityAlertObserver = new CriticalAlertsLiveData$criticalSecurityAlertObserver$1(this);
        this.availableAccountsModelObserver = new CriticalAlertsLiveData$availableAccountsModelObserver$1(this);
        // orNull turns an absent feature into null, in which case no source is added and the
        // security observer runs only through the account callbacks.
        this.criticalAlertFeature = (CriticalAlertFeature) accountMenuFeatures.criticalAlertFeature().orNull();
        if (criticalAlertFeature != null) {
            addSource(criticalAlertFeature, criticalSecurityAlertObserver);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        accountsModel.registerObserver(availableAccountsModelObserver);
        // Registering first and then replaying the current selection and account list makes the
        // value reflect the state at activation without waiting for a change. The selection is
        // handled before the list.
        availableAccountsModelObserver.onSelectedAccountChanged(accountsModel.getSelectedAccount());
        availableAccountsModelObserver.onAvailableAccountsSet(accountsModel.getAvailableAccounts());
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        accountsModel.unregisterObserver(availableAccountsModelObserver);
        // Replaying a null selection and an empty list after unregistering resets the shared
        // fields while nothing is listening.
        availableAccountsModelObserver.onSelectedAccountChanged(null);
        availableAccountsModelObserver.onAvailableAccountsSet(ImmutableList.of());
    }
}
