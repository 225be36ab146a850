package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

import android.content.Intent;

/** Runs the GrowthKit job of an intent, on devices without JobScheduler. */
public interface GrowthKitBelowLollipopJobServiceHandler {
  void onHandleIntent(Intent intent);
}
