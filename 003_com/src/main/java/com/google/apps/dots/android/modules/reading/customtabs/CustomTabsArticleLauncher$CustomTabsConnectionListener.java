package com.google.apps.dots.android.modules.reading.customtabs;

/** Told when the custom tabs service is connected and a tab can be launched. */
public interface CustomTabsArticleLauncher$CustomTabsConnectionListener {
  void onReadyToLaunchTab();
}
