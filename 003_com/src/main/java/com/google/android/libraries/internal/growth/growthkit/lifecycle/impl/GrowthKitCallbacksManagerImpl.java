package com.google.android.libraries.internal.growth.growthkit.lifecycle.impl;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the callbacks of the app's resumed screen: a screen sets itself when it resumes and
 * clears itself when it pauses, so promotions are shown only over a resumed screen.
 */
public final class GrowthKitCallbacksManagerImpl {
  public final AtomicReference<GrowthKitCallbacks> callback = new AtomicReference<>();
}
