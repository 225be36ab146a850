package unnamed;

/** Gives a text describing the device (the dogfood feedback item puts it in its report). */
public interface DeviceInfoProvider {
  String getDeviceInfo();
}
