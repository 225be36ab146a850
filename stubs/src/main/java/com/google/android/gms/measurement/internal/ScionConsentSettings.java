// Stand-in for Play services measurement's consent settings: no consent is given here, so
// analytics storage is not allowed; a serialized status character reads as its status.
package com.google.android.gms.measurement.internal;

public final class ScionConsentSettings {
  public boolean isAnalyticsStorageAllowed() {
    return false;
  }

  /** '0' is denied, '1' granted; any other character is uninitialized. */
  public static ScionConsentSettings$ConsentStatus serializedFormToConsentStatus(char c) {
    switch (c) {
      case '0':
        return ScionConsentSettings$ConsentStatus.DENIED;
      case '1':
        return ScionConsentSettings$ConsentStatus.GRANTED;
      default:
        return ScionConsentSettings$ConsentStatus.UNINITIALIZED;
    }
  }
}
