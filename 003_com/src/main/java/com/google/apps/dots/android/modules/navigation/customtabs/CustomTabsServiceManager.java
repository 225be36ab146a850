/*
 * Binds to a Custom Tabs browser service as soon as it is constructed and keeps the resulting
 * client and session in public fields. When the service connects, it warms up the client and opens
 * a session. On disconnect or a failed bind, both fields are cleared, so callers must allow for
 * null.
 */
package com.google.apps.dots.android.modules.navigation.customtabs;

import android.content.Context;
import android.os.StrictMode;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import org.chromium.customtabsclient.shared.CustomTabsHelper;
import org.chromium.customtabsclient.shared.ServiceConnection;
import org.chromium.customtabsclient.shared.ServiceConnectionCallback;

/**
 * Manages a Custom Tabs connection to a service.
 */
public final class CustomTabsServiceManager implements ServiceConnectionCallback {
  private Context context;
  private CustomTabsServiceConnection mConnection;

  public CustomTabsClient mClient;
  public CustomTabsSession mSession;
  public String lastPreRenderedUri = "";

  public CustomTabsServiceManager(Context context) {
    this.context = context;
    bindCustomTabsService();
  }

  @Override
  public final void onServiceConnected(CustomTabsClient client) {
    mClient = client;
    // Disk reads are permitted only around warmup, and the previous thread policy is restored
    // right after.
    StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
    // {@link CustomTabsClient#warmup(long)} can cause blocking I/O on UI thread.
    mClient.warmup(0L);
    StrictMode.setThreadPolicy(old);
    mSession = mClient.newSession(null);
    lastPreRenderedUri = "";
  }

  @Override
  public final void onServiceDisconnected() {
    mClient = null;
    mSession = null;
  }

  final void bindCustomTabsService() {
    String packageName = CustomTabsHelper.getPackageNameToUse(context);
    // With no usable browser package nothing is bound, and mClient and mSession stay null.
    if (packageName == null) {
      return;
    }
    mConnection = new ServiceConnection(this);
    boolean ok = CustomTabsClient.bindCustomTabsService(context.getApplicationContext(),
        packageName, mConnection);
    if (!ok) {
      onServiceDisconnected();
    }
  }
}
