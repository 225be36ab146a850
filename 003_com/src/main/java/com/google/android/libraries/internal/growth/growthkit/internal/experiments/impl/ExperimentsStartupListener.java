/*
 * Startup listener that registers the notifications Phenotype manager each time the application
 * startup callback fires.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitStartupListener;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeManager;

/** Startup listener to register the Phenotype module on application startup. */
final class ExperimentsStartupListener implements GrowthKitStartupListener {
  private final GnpPhenotypeManager phenotypeManager;

  public ExperimentsStartupListener(GnpPhenotypeManager phenotypeManager) {
    this.phenotypeManager = phenotypeManager;
  }

  @Override
  public final void onApplicationStartup$ar$ds() {
    // Called once per startup callback, with no guard against repeated calls.
    phenotypeManager.register();
  }
}
