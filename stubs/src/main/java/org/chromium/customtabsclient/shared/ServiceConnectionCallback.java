// Stand-in for the Custom Tabs client sample's callback (org.chromium.customtabsclient.shared, not a
// served library): told when the Custom Tabs service connects (with its client) and disconnects.
package org.chromium.customtabsclient.shared;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {
  void onServiceConnected(CustomTabsClient client);

  void onServiceDisconnected();
}
