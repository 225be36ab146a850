/*
 * Runnable posted by AppVisibilityUtil.setVisible that reports the current visibility count. It
 * sends an explicit broadcast intent to the syncer service class, with an extra saying whether any
 * activity is visible. When the count is zero it then stops location updates on every compile-time
 * visibility listener, and when the count is exactly one it starts them.
 */
package com.google.apps.dots.android.modules.app.util;

import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.newsstand.MainGNewsModule$2;

import java.util.Iterator;

public final class AppVisibilityUtil$$ExternalSyntheticLambda1 implements Runnable {
  public final AppVisibilityUtil f$0;

  public AppVisibilityUtil$$ExternalSyntheticLambda1(AppVisibilityUtil appVisibilityUtil) {
    this.f$0 = appVisibilityUtil;
  }

  @Override
  public final void run() {
    AppVisibilityUtil appVisibilityUtil = this.f$0;
    // The count is read when the runnable runs on the main thread, not when it was posted, so a
    // later setVisible call can change which branch runs.
    int currentVisibleCount = appVisibilityUtil.visibleActivitiesCounter.get();
    appVisibilityUtil.appContext.sendBroadcast(new Intent("com.google.apps.dots.android.newsstand.NSApplication.action.APPLICATION_VISIBLE").setClassName(appVisibilityUtil.appContext, ActivityClassName.SYNCER_SERVICE.className).putExtra("isVisible", currentVisibleCount > 0));
    if (currentVisibleCount == 0) {
      // Each listener is cast to MainGNewsModule$2, so an element of any other type throws
      // ClassCastException here.
      Iterator iterator = appVisibilityUtil.compileTimeVisibilityListeners.iterator_2();
      while (iterator.hasNext()) {
        ((MainGNewsModule$2) iterator.next()).val$locationHelper.stopLocationUpdates();
      }
    } else if (currentVisibleCount == 1) {
      Iterator iterator2 = appVisibilityUtil.compileTimeVisibilityListeners.iterator_2();
      while (iterator2.hasNext()) {
        ((MainGNewsModule$2) iterator2.next()).val$locationHelper.startLocationUpdates();
      }
    }
  }
}
