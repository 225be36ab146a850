package com.google.android.libraries.notifications.proxy;

import android.os.Bundle;
import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

/** Gives data of the app to keep in a thread's notification, read back when it is refreshed. */
public interface NotificationRefreshDataProvider {
  Bundle getAppProvidedDataForRefresh(GnpAccount account, ChimeThread thread);
}
