package com.google.apps.dots.android.newsstand.customtabs.impl;

import android.content.Context;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

import org.chromium.customtabsclient.shared.CustomTabsHelper;
import org.chromium.customtabsclient.shared.ServiceConnection;
import org.chromium.customtabsclient.shared.ServiceConnectionCallback;

/**
 * Contains the logic to establish a connection to {@link CustomTabsService}. See {@link
 * org.chromium.customtabsclient.shared.ServiceConnection}
 */
public final class CustomTabsServiceManager implements ServiceConnectionCallback {

  private CustomTabsClient mClient;
  private CustomTabsSession mSession;
  private CustomTabsServiceConnection mConnection;
  private String lastPreRenderedUri = "";
  private Context context;

  public CustomTabsServiceManager(Context context) {
    this.context = context;
    bindCustomTabsService();
  }

  @Override
  public void onServiceConnected(CustomTabsClient client) {
    mClient = client;
    mClient.warmup(0);
    mSession = mClient.newSession(null);
    // A new connection brings a new session, so the earlier pre-render record no longer applies.
    lastPreRenderedUri = "";
  }

  @Override
  public void onServiceDisconnected() {
    mClient = null;
    mSession = null;
  }

  public CustomTabsSession getActiveSession() {
    // A missing session is created from a live client. With no client and no bind in place, a new
    // bind starts, and null is returned until onServiceConnected sets a session.
    if (mSession == null) {
      if (mClient != null) {
        mSession = mClient.newSession(null);
      } else if (mConnection == null) {
        bindCustomTabsService();
      }
    }
    return mSession;
  }

  private void bindCustomTabsService() {
    String packageName = CustomTabsHelper.getPackageNameToUse(context);
    // With no custom-tabs package, nothing is bound and the session stays null.
    if (packageName != null) {
      mConnection = new ServiceConnection(this);
      if (!CustomTabsClient.bindCustomTabsService(
          context.getApplicationContext(), packageName, mConnection)) {
        // A failed bind leaves client and session null, so the next getActiveSession binds again.
        onServiceDisconnected();
        mConnection = null;
      }
    }
  }

  public String getLastPreRenderedUri() {
    return lastPreRenderedUri;
  }

  public void setLastPreRenderedUri(String lastPreRenderedUri) {
    this.lastPreRenderedUri = lastPreRenderedUri;
  }
}
