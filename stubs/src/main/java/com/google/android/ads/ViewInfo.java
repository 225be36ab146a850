// Stand-in for the ads SDK's view information signal: read from the string the signal program's
// collecting method returns (keys 0 to 4, as ProcessInfo reads its own); -1 when not set.
package com.google.android.ads;

import java.util.HashMap;

public final class ViewInfo extends AbstractInfo {
  public long minAlpha = -1;
  public long viewHeight = -1;
  public long viewWidth = -1;
  public long percentAdOnScreen = -1;
  public long displayDensity = -1;

  @Override
  protected final HashMap infoToMap() {
    HashMap map = new HashMap();
    map.put(0, minAlpha);
    map.put(1, viewHeight);
    map.put(2, viewWidth);
    map.put(3, percentAdOnScreen);
    map.put(4, displayDensity);
    return map;
  }

  public ViewInfo(String info) {
    HashMap map = fromString(info);
    if (map != null) {
      minAlpha = (Long) map.get(0);
      viewHeight = (Long) map.get(1);
      viewWidth = (Long) map.get(2);
      percentAdOnScreen = (Long) map.get(3);
      displayDensity = (Long) map.get(4);
    }
  }
}
