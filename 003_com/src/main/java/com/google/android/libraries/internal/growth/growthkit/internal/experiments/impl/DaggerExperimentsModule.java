package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory;

/** Provides the growth kit's Phenotype client and the name its flags are read under. */
public final class DaggerExperimentsModule {
  private DaggerExperimentsModule() {}

  static Phenotype providePhenotype(Phenotype$Factory factory) {
    return factory.create();
  }

  /** The growth kit's Phenotype package, which its flag factories read. */
  static String provideSharedPrefs() {
    return "com.google.android.libraries.internal.growth.growthkit";
  }
}
