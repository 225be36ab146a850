package com.google.apps.dots.android.modules.home;

/** Makes the home screen's tabs whose classes stand on the app side. */
public interface HomeTabBridge {
  HomeTab createAppHomeTab();

  HomeTab createFollowingTab();

  HomeTab createNativeStoreTab();

  HomeTab createListenTab();
}
