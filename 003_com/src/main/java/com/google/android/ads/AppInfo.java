package com.google.android.ads;

import java.util.HashMap;

/**
 * Container class for app signals.
 */
public final class AppInfo extends AbstractInfo {

  // "E" marks a signal that has not been set.
  public String intSignal = "E";

  public long vcdSignal = -1;

  public String vnmSignal = "E";

  public String appIdSignal = "E";

  public String installerSignal = "E";

  /**
   * Empty constructor.
   */
  public AppInfo() {
  }

  /**
   * AppInfo constructor for deserialization. Accepts as an argument the
   * stringified AppInfo, and deserializes it.
   *
   * @param toReadInfo The stringified AppInfo.
   */
  public AppInfo(String toReadInfo) {
    HashMap<Integer, Object> rawData = fromString(toReadInfo);

    if (rawData != null) {
      intSignal = rawData.get(0) == null ? "E" : (String) rawData.get(0);
      vcdSignal = rawData.get(1) == null ? -1 : (long) rawData.get(1);
      vnmSignal = rawData.get(2) == null ? "E" : (String) rawData.get(2);
      appIdSignal = rawData.get(3) == null ? "E" : (String) rawData.get(3);
      installerSignal = rawData.get(4) == null ? "E" : (String) rawData.get(4);
    }
  }

  @Override
  protected final HashMap<Integer, Object> infoToMap() {
    HashMap<Integer, Object> map = new HashMap<>();
    map.put(0, intSignal);
    map.put(1, vcdSignal);
    map.put(2, vnmSignal);
    map.put(3, appIdSignal);
    map.put(4, installerSignal);
    return map;
  }
}
