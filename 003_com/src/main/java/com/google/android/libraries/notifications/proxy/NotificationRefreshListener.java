package com.google.android.libraries.notifications.proxy;

import android.os.Bundle;
import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import java.util.List;
import java.util.Map;

/** The app's callback before the GnpSdk shows its notifications again. */
public interface NotificationRefreshListener {
  /**
   * The threads about to be shown again, with the data the app put in each shown notification
   * (null for a thread not in the tray).
   */
  void onNotificationRefreshStarted(
      GnpAccount account, List<ChimeThread> threads, Map<String, Bundle> currentlyShownData);
}
