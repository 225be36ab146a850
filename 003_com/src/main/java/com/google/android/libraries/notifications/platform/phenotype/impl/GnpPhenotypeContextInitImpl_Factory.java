/*
 * Dagger factory whose get() and static newInstance() each return a new
 * GnpPhenotypeContextInitImpl built with no arguments.
 */
package com.google.android.libraries.notifications.platform.phenotype.impl;

import dagger.internal.Factory;

public final class GnpPhenotypeContextInitImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new GnpPhenotypeContextInitImpl();
  }

  public static GnpPhenotypeContextInitImpl newInstance() {
    return new GnpPhenotypeContextInitImpl();
  }
}
