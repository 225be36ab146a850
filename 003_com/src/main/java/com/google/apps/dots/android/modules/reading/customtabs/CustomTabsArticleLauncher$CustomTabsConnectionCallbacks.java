/*
 * Tracks the Custom Tabs service connection for one CustomTabsArticleLauncher. On connect it wraps
 * the client, warms up the browser and calls the listener. On disconnect it clears the launcher's
 * client, active tab and browser package and marks the launcher disconnected, so the launcher's
 * next getCustomTabsClient binds again.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;

/**
 * Receives callbacks on {@link CustomTabsServiceConnection} state changes, keeps the launcher's
 * client state up to date and notifies the listener once the service is connected.
 */
final class CustomTabsArticleLauncher$CustomTabsConnectionCallbacks extends
    CustomTabsServiceConnection {

  /**
   * getCustomTabsClient passes a listener that completes its future with the launcher's client;
   * the launcher's default connection passes a no-op.
   */
  private final CustomTabsArticleLauncher$CustomTabsConnectionListener customTabsConnectionListener;
  final CustomTabsArticleLauncher launcher;

  public CustomTabsArticleLauncher$CustomTabsConnectionCallbacks(
      CustomTabsArticleLauncher launcher,
      CustomTabsArticleLauncher$CustomTabsConnectionListener customTabsConnectionListener) {
    super();
    this.launcher = launcher;
    this.customTabsConnectionListener = customTabsConnectionListener;
  }

  @Override
  public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
    // The wrapper is stored before the listener runs because the listener from getCustomTabsClient
    // completes its future by reading this field.
    launcher.customTabsServiceClient = new DefaultCustomTabsClientWrapper(client);
    launcher.customTabsServiceClient.client.warmup(0L);
    customTabsConnectionListener.onReadyToLaunchTab();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    // The cleared client and the disconnected flag make getCustomTabsClient rebind, and the
    // cleared browserPackage makes the next bind select a browser again.
    launcher.customTabsServiceClient = null;
    launcher.activeTab = null;
    launcher.disconnected = true;
    launcher.browserPackage = null;
  }
}
