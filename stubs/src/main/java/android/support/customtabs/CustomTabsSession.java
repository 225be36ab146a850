// Stand-in for the support library's CustomTabsSession: androidx's stand-in under the older name.
package android.support.customtabs;

import android.content.ComponentName;

public class CustomTabsSession extends androidx.browser.customtabs.CustomTabsSession {
  CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName) {
    super(service, callback, componentName);
  }
}
