/*
 * Device account source that keeps the GcoreGoogleAuthUtil it is given; AccountStoreModule chooses
 * it on M and later, or below M when its debug flag is set.
 */
package com.google.android.libraries.social.account.impl;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.social.account.DeviceAccountSource;

/**
 * {@link DeviceAccountSource} backed by {@link GcoreGoogleAuthUtil}.
 */
final class MGoogleDeviceAccountSource implements DeviceAccountSource {
  private final GcoreGoogleAuthUtil gcoreGoogleAuthUtil;

  MGoogleDeviceAccountSource(GcoreGoogleAuthUtil gcoreGoogleAuthUtil) {
    this.gcoreGoogleAuthUtil = gcoreGoogleAuthUtil;
  }
}
