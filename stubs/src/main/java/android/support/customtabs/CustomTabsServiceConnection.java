// Stand-in for the support library's CustomTabsServiceConnection: androidx's stand-in under the
// older name, handing the program a client of the older class.
package android.support.customtabs;

import android.content.ComponentName;

public abstract class CustomTabsServiceConnection
    extends androidx.browser.customtabs.CustomTabsServiceConnection {
  public CustomTabsServiceConnection() {}

  public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

  @Override
  public final void onCustomTabsServiceConnected(
      ComponentName name, androidx.browser.customtabs.CustomTabsClient client) {
    onCustomTabsServiceConnected(
        name, new CustomTabsClient(client.mService, client.mServiceComponentName, mApplicationContext));
  }
}
