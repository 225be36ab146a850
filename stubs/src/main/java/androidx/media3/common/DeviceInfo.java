// Stand-in for media3's DeviceInfo: the device a player plays on.
package androidx.media3.common;

public final class DeviceInfo {
  public static final DeviceInfo UNKNOWN = new DeviceInfo();

  DeviceInfo() {}
}
