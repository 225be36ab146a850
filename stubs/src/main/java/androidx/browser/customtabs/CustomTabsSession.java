// Stand-in for androidx's CustomTabsSession: one session with a browser's Custom Tabs service.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public class CustomTabsSession {
  /** The browser's service; used directly by the program. */
  public final ICustomTabsService mService;
  /** The app's callback binder for this session; used directly by the program. */
  public final ICustomTabsCallback mCallback;
  /** The browser's service component; used directly by the program. */
  public final ComponentName mComponentName;

  public CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName) {
    mService = service;
    mCallback = callback;
    mComponentName = componentName;
  }

  /** The extras of a request on this session (the session id parameter dropped by the shrinker). */
  public static Bundle createBundleWithId$ar$ds(Bundle bundle) {
    return bundle == null ? new Bundle() : new Bundle(bundle);
  }

  public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
    try {
      return mService.mayLaunchUrl(mCallback, url, createBundleWithId$ar$ds(extras), otherLikelyBundles);
    } catch (RemoteException e) {
      return false;
    }
  }

  ComponentName getComponentName() {
    return mComponentName;
  }
}
