package unnamed;

import android.content.Context;

/** Device kind checks of the program's screens. */
public final class DeviceUtil {
  private DeviceUtil() {}

  public static boolean isTablet(Context context) {
    return LayoutUtil.isTablet(context);
  }

}
