package com.google.android.libraries.notifications.platform.phenotype;

/** Registers the GnpSdk's phenotype package on application startup. */
public interface GnpPhenotypeManager {
  void register();
}
