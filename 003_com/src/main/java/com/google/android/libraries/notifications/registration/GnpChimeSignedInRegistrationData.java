package com.google.android.libraries.notifications.registration;

import java.util.List;

/** The signed-in accounts, by account name, that the app registers with Chime. */
public final class GnpChimeSignedInRegistrationData {
  private final List<String> gaiaAccountNames;

  public GnpChimeSignedInRegistrationData(List<String> gaiaAccountNames) {
    this.gaiaAccountNames = gaiaAccountNames;
  }

  public List<String> getGaiaAccountNames() {
    return gaiaAccountNames;
  }
}
