package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import androidx.lifecycle.Observer;
import com.google.common.base.Optional;

/**
 * Follows the critical security alert of the selected account: one is shown while the alert
 * feature holds a present value; the live data is true while a security or storage alert shows.
 */
public final class CriticalAlertsLiveData$criticalSecurityAlertObserver$1 implements Observer<Optional> {
  final CriticalAlertsLiveData liveData;

  public CriticalAlertsLiveData$criticalSecurityAlertObserver$1(CriticalAlertsLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void onChanged(Optional alert) {
    liveData.showingCriticalSecurityAlert = alert != null && alert.isPresent();
    liveData.postValue(liveData.showingCriticalSecurityAlert || liveData.showingCriticalStorageAlert);
  }
}
