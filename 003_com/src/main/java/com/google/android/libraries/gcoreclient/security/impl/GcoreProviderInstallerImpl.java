/*
 * Wraps the Play services security provider install so callers only ever see gcoreclient exception
 * types instead of Play services ones. installIfNeeded$ar$ds calls
 * ProviderInstaller.installIfNeeded with the given context and returns normally when it succeeds.
 * A not-available failure is rethrown as the Gcore not-available exception, and a repairable
 * failure becomes the Gcore repairable exception carrying the original message and cause.
 */
package com.google.android.libraries.gcoreclient.security.impl;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesRepairableException;

@Deprecated
public final class GcoreProviderInstallerImpl {
  GcoreProviderInstallerImpl() {
  }

  public static final void installIfNeeded$ar$ds(Context context) throws GcoreGooglePlayServicesNotAvailableException, GcoreGooglePlayServicesRepairableException {
    try {
      ProviderInstaller.installIfNeeded(context);
      return;
    } catch (GooglePlayServicesNotAvailableException e) {
      throw new GcoreGooglePlayServicesNotAvailableException(e);
    } catch (GooglePlayServicesRepairableException e) {
      String message = e.getMessage();
      e.getIntent();
      throw new GcoreGooglePlayServicesRepairableException(message, e);
    }
  }
}
