// Stand-in for the Custom Tabs client sample's connection (org.chromium.customtabsclient.shared, not
// a served library): a Custom Tabs service connection that hands connect and disconnect to its
// callback, held weakly so the connection does not keep the callback's owner alive.
package org.chromium.customtabsclient.shared;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class ServiceConnection extends CustomTabsServiceConnection {
  private final WeakReference<ServiceConnectionCallback> callback;

  public ServiceConnection(ServiceConnectionCallback callback) {
    this.callback = new WeakReference<>(callback);
  }

  @Override
  public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
    ServiceConnectionCallback connectionCallback = callback.get();
    if (connectionCallback != null) {
      connectionCallback.onServiceConnected(client);
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    ServiceConnectionCallback connectionCallback = callback.get();
    if (connectionCallback != null) {
      connectionCallback.onServiceDisconnected();
    }
  }
}
