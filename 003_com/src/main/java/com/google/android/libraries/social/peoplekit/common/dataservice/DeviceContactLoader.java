/*
 * Lets callers register listeners that receive loaded device contacts as a raw List plus a
 * callback id.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import java.util.List;

public interface DeviceContactLoader {

  interface Listener {

    void onDeviceContactsAvailable(List contacts, int callbackId);
  }

  void addListener(Listener listener);
}
