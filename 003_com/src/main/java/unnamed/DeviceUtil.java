package unnamed;

import android.content.Context;

/** Device kind checks of the program's screens. */
public final class DeviceUtil {
  private DeviceUtil() {}

  public static boolean isTablet(Context context) {
    return LayoutUtil.isTablet(context);
  }

  /** The device type: the screen's size class (the current number of columns of the card layout). */
  public static int getDeviceType(Context context) {
    return LayoutMode.getSizeClass(context);
  }
}
