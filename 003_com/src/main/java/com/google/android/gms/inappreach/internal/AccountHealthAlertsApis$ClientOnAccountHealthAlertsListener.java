package com.google.android.gms.inappreach.internal;

import com.google.android.gms.inappreach.OnAccountHealthAlertsListener;

import java.util.Map;

/** The one process-wide listener the service is registered with; it fans each update out to the app's listeners. */
public final class AccountHealthAlertsApis$ClientOnAccountHealthAlertsListener implements OnAccountHealthAlertsListener {
    @Override
    public void onAccountHealthAlerts(Map map) {
        AccountHealthAlertsApis.accountHealthAlertsListenerAggregator.notifyListeners(map);
    }
}
