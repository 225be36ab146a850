// Stand-in for Play services' Nearby Strategy: how a subscription discovers messages.
package com.google.android.gms.nearby.messages;

public final class Strategy {
  public static final Strategy DEFAULT = new Strategy(0);
  public static final Strategy BLE_ONLY = new Strategy(2);

  private final int discoveryMode;

  private Strategy(int discoveryMode) {
    this.discoveryMode = discoveryMode;
  }

  public int getDiscoveryMode() {
    return discoveryMode;
  }
}
