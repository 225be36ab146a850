package unnamed;

import android.content.Context;

import com.google.apps.dots.android.modules.util.version.VersionUtil;

/** The app version the web views put in their user agent. */
public final class WebViewUtil {
  /** The last version read by getAppVersion; 0 until it is first read. */
  public static int cachedVersion;

  private WebViewUtil() {}

  public static int getAppVersion(Context context) {
    if (cachedVersion == 0) {
      cachedVersion = VersionUtil.getVersionCode(context);
    }
    return cachedVersion;
  }
}
