package com.google.android.gms.inappreach.internal;

import com.google.android.gms.inappreach.OnAccountMessagesListener;

import java.util.Map;

/** The one process-wide listener the service is registered with; it fans each update out to the app's listeners. */
public final class AccountMessagesApis$ClientOnAccountMessagesListener implements OnAccountMessagesListener {
    @Override
    public void onAccountsMessages(Map map) {
        AccountMessagesApis.accountMessagesListenerAggregator.notifyListeners(map);
    }
}
