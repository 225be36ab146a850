package com.google.apps.dots.android.newsstand.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Marks the Hilt_CrashReportActivity injected the first time a context becomes available. The crash
 * report screen has no injected fields, so there is nothing to fill from the component.
 */
final class Hilt_CrashReportActivityListener implements OnContextAvailableListener {
  final Hilt_CrashReportActivity hiltActivity;

  public Hilt_CrashReportActivityListener(Hilt_CrashReportActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
    }
  }
}
