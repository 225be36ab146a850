// Stand-in for Play services measurement's consent status.
package com.google.android.gms.measurement.internal;

public enum ScionConsentSettings$ConsentStatus {
  UNINITIALIZED,
  DENIED,
  GRANTED,
}
