/*
 * Holds one shared server token factory, created when this holder class is first initialized; one
 * instance is enough because that factory's get() keeps no state.
 */
package com.google.android.libraries.notifications.platform.http.impl.common;

/** The one shared CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory the singleton component binds. */
public final class CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory$InstanceHolder {
  public static final CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory INSTANCE = new CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory();
}
