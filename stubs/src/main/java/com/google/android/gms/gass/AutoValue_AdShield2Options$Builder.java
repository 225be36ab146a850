// Stand-in for the ad shield options' generated builder: its properties and the bits of those set
// (1 the advertising id choice; the others 2 to 0x20).
package com.google.android.gms.gass;

public final class AutoValue_AdShield2Options$Builder {
  public String clientVersion;
  public boolean shouldGetAdvertisingId;
  public boolean isGooglePlayServicesAvailable;
  public long querySignalsTimeoutMs;
  public long querySignalsCacheTtlSeconds;
  public byte set$0;

  public void setShouldGetAdvertisingId$ar$ds(boolean shouldGetAdvertisingId) {
    this.shouldGetAdvertisingId = shouldGetAdvertisingId;
    set$0 = (byte) (set$0 | 1);
  }
}
