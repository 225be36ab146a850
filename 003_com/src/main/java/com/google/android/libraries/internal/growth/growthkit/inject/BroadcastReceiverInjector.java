package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.BroadcastReceiver;

/** Fills the fields of one of GrowthKit's broadcast receivers from the app's component. */
public interface BroadcastReceiverInjector {
  void inject(BroadcastReceiver broadcastReceiver);
}
