package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

/** Whether the debug flags are on: in builds with the developer options. */
public final class DebugUtils {
  private DebugUtils() {}

  public static boolean isEnabled() {
    return NSInject.get(ResourceConfigUtil.class).enableDeveloperOption();
  }
}
