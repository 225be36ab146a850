// Stand-in for androidx's CustomTabsClient: the app's side of a browser's Custom Tabs service
// (bound by the service action and the browser's package), which warms the browser up and opens
// sessions.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsClient {
  static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

  /** The browser's service; used directly by the program. */
  public final ICustomTabsService mService;
  /** The browser's service component; used directly by the program. */
  public final ComponentName mServiceComponentName;
  final Context mApplicationContext;

  protected CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context applicationContext) {
    mService = service;
    mServiceComponentName = componentName;
    mApplicationContext = applicationContext;
  }

  /** Binds the package's Custom Tabs service; false when it cannot be bound. */
  public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
    connection.mApplicationContext = context.getApplicationContext();
    Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
    if (!TextUtils.isEmpty(packageName)) {
      intent.setPackage(packageName);
    }
    return context.bindService(
        intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
  }

  public static String getPackageName(Context context, List<String> packages) {
    return getPackageName(context, packages, false);
  }

  /**
   * The first package (the default browser first, unless ignored) that has a Custom Tabs service,
   * or null.
   */
  public static String getPackageName(Context context, List<String> packages, boolean ignoreDefault) {
    PackageManager pm = context.getPackageManager();
    List<String> packageNames = new ArrayList<>();
    if (!ignoreDefault) {
      ResolveInfo defaultHandler =
          pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
      if (defaultHandler != null && defaultHandler.activityInfo != null) {
        packageNames.add(defaultHandler.activityInfo.packageName);
      }
    }
    if (packages != null) {
      packageNames.addAll(packages);
    }
    Intent serviceIntent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
    for (String packageName : packageNames) {
      serviceIntent.setPackage(packageName);
      if (pm.resolveService(serviceIntent, 0) != null) {
        return packageName;
      }
    }
    return null;
  }

  public boolean warmup(long flags) {
    try {
      return mService.warmup(flags);
    } catch (RemoteException e) {
      return false;
    }
  }

  /** A new session with the browser, or null when it refuses one. */
  public CustomTabsSession newSession(CustomTabsCallback callback) {
    CustomTabsClient$2 wrapper = new CustomTabsClient$2(callback);
    try {
      if (!mService.newSession(wrapper)) {
        return null;
      }
    } catch (RemoteException e) {
      return null;
    }
    return createSession(wrapper);
  }

  CustomTabsSession createSession(CustomTabsClient$2 wrapper) {
    return new CustomTabsSession(mService, wrapper, mServiceComponentName);
  }
}
