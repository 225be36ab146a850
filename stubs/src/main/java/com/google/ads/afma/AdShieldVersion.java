// Stand-in for the ad shield SDK's AdShieldVersion: which ad shield generation a client runs.
package com.google.ads.afma;

public enum AdShieldVersion {
  ADSHIELD_VERSION_UNSPECIFIED,
  ADSHIELD_VERSION_1,
  ADSHIELD_VERSION_2
}
