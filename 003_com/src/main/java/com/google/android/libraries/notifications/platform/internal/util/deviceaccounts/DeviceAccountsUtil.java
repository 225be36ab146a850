package com.google.android.libraries.notifications.platform.internal.util.deviceaccounts;

import com.google.android.libraries.notifications.platform.GnpResult;
import java.util.Map;
import java.util.Set;

/** The Google accounts on the device. */
public interface DeviceAccountsUtil {
  /** The names of the device's accounts. */
  Set<String> getDeviceAccountNames();

  /** Each device account's name with its previous name (null when it was not renamed). */
  GnpResult<Map<String, String>> getAccountNamesWithPreviousNames();

  /** Whether the device holds a Google account of the given name. */
  boolean hasCorrespondingAccountOnDevice(String accountName);
}
