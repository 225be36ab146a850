// Stand-in for the IMA SDK's platform checks: whether a view draws hardware accelerated, and
// whether the Android TV ads framework (a system library) is on the device.
package com.google.ads.interactivemedia.v3.impl.util;

import android.content.Context;
import android.view.View;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import java.util.Arrays;

public final class AndroidApiUtils {
  private AndroidApiUtils() {}

  public static boolean isViewHardwareAccelerated(View view) {
    return view.isHardwareAccelerated();
  }

  public static boolean isAndroidTvAdsFramework(Context context, TestingConfiguration testingConfiguration) {
    String[] libraries = context.getPackageManager().getSystemSharedLibraryNames();
    return libraries != null && Arrays.asList(libraries).contains("com.google.android.tv.ads");
  }
}
