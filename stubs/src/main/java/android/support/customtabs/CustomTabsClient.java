// Stand-in for the support library's CustomTabsClient: androidx's stand-in under the older name,
// whose sessions are of the older class.
package android.support.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient$2;

public class CustomTabsClient extends androidx.browser.customtabs.CustomTabsClient {
  CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context context) {
    super(service, componentName, context);
  }

  public static boolean bindCustomTabsService(
      Context context, String packageName, CustomTabsServiceConnection connection) {
    return androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(context, packageName, connection);
  }

  @Override
  public CustomTabsSession newSession(CustomTabsCallback callback) {
    CustomTabsClient$2 wrapper = new CustomTabsClient$2(callback);
    try {
      if (!mService.newSession(wrapper)) {
        return null;
      }
    } catch (RemoteException e) {
      return null;
    }
    return new CustomTabsSession(mService, wrapper, mServiceComponentName);
  }
}
