package com.google.apps.dots.android.modules.app.util;

/** Told when the last visible activity of the app has gone to the background. */
public interface AppVisibilityUtil$OnAppBackgroundedCallback {
  void onAppBackgrounded();
}
