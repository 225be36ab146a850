// Stand-in for Play services' ProviderInstaller: the security provider it installs ships inside
// Play services, absent here, so the install fails as on such a device (the platform's stays).
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class ProviderInstaller {
  public static final String PROVIDER_NAME = "GmsCore_OpenSSL";

  private ProviderInstaller() {}

  public static void installIfNeeded(Context context)
      throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
    throw new GooglePlayServicesNotAvailableException(1);
  }
}
