/*
 * Holds three network values and maps them to the integer keys 0, 1 and 2 for infoToMap. The
 * string constructor reads them back from the map that fromString returns.
 */
package com.google.android.ads;

import java.util.HashMap;

public final class NetworkSignalInfo extends AbstractInfo {
  public Long networkType;
  public Long vpnOn;
  public Long vpnOff;

  public NetworkSignalInfo() {
  }

  @Override
  protected final HashMap infoToMap() {
    HashMap map = new HashMap();
    map.put(0, this.networkType);
    map.put(1, this.vpnOn);
    map.put(2, this.vpnOff);
    return map;
  }

  public NetworkSignalInfo(String infoString) {
    HashMap map = this.fromString(infoString);
    // When fromString yields no map, all three fields stay null.
    if (map != null) {
      this.networkType = (Long) map.get(0);
      this.vpnOn = (Long) map.get(1);
      this.vpnOff = (Long) map.get(2);
    }

  }
}
