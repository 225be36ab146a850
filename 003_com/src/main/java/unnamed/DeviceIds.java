package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device's ids. */
public final class DeviceIds {
  private DeviceIds() {}

  /** The device's Android id. */
  public static String getDeviceId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
