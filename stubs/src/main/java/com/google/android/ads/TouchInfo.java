// Stand-in for the ads SDK's touch information signal (a touch's pressure and diameter, and their
// sums over the motion's history; null when not collected).
package com.google.android.ads;

import java.util.HashMap;

public class TouchInfo extends AbstractInfo {
  public Long tcp;
  public Long tcd;
  public Long sumHistoricalPressure;
  public Long sumHistoricalDiameter;

  @Override
  protected final HashMap infoToMap() {
    HashMap map = new HashMap();
    map.put(0, tcp);
    map.put(1, tcd);
    map.put(2, sumHistoricalPressure);
    map.put(3, sumHistoricalDiameter);
    return map;
  }
}
