/*
 * An IntentService that takes each delivered intent, gets the GrowthKit component and passes the
 * intent to that component's below-Lollipop job handler. If getting the component throws, the
 * failure is logged as a warning and the intent is dropped. IntentService calls onHandleIntent on
 * its own worker thread, one intent at a time.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.content.Intent;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitComponent;
import com.google.android.libraries.notifications.platform.common.GnpLog;

/** IntentService implementation used for JobScheduler on devices < Lollipop. */
public final class GrowthKitBelowLollipopJobService extends android.app.IntentService {
  public GrowthKitBelowLollipopJobService() {
    // The class name becomes the name of the IntentService worker thread.
    super(GrowthKitBelowLollipopJobService.class.getName());
  }

  @Override
  public final void onHandleIntent(Intent intent) {
    GrowthKitComponent component = null;
    try {
      component = GrowthKit.get(this);
    } catch (Exception e) {
      GnpLog.w("GrowthKitBelowLollipopJobService", e,
          "Failed to initialize GrowthKitBelowLollipopJobService");
    }

    // Reached when GrowthKit.get threw. Without a component there is no handler, so the intent is
    // ignored.
    if (component == null) {
      return;
    }
    com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitBelowLollipopJobServiceHandler handler = component.getBelowLollipopJobServiceHandler();
    handler.onHandleIntent(intent);
  }
}
