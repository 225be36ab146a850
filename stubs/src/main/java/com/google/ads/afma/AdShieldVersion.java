// Stand-in for the ad shield SDK's AdShieldVersion: which ad shield generation a client runs.
package com.google.ads.afma;

public enum AdShieldVersion {
  ADSHIELD_VERSION_UNSPECIFIED,
  ADSHIELD_VERSION_1,
  ADSHIELD_VERSION_2;

  /** The version of the number (its position here), or null for an unknown one. */
  public static AdShieldVersion forNumber(int number) {
    return number >= 0 && number < values().length ? values()[number] : null;
  }
}
