package com.google.android.libraries.notifications.platform.phenotype.impl;

/** The one shared GnpPhenotypeContextInitImpl_Factory the singleton component binds. */
public final class GnpPhenotypeContextInitImpl_Factory$InstanceHolder {
  public static final GnpPhenotypeContextInitImpl_Factory INSTANCE = new GnpPhenotypeContextInitImpl_Factory();
}
