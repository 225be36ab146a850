package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.modules.inject.NSInject;

/** The application's context and resources, for code that has no context of its own. */
public final class AndroidUtil {
  private AndroidUtil() {}

  public static Context getAppContext() {
    return NSInject.get(Context.class);
  }

  public static Resources getAppResources() {
    return getAppContext().getResources();
  }

  public static String getString(int resId) {
    return getAppResources().getString(resId);
  }

  /** The pixel size of a dimension resource. */
  public static int toPixels(int dimenResId) {
    return getAppResources().getDimensionPixelSize(dimenResId);
  }
}
