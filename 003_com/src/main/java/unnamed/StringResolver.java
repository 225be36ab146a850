package unnamed;

import android.content.Context;
import com.google.apps.dots.android.modules.inject.NSInject;

/** Resolves a string resource through the app context. */
public final class StringResolver {
  private StringResolver() {}

  public static String get(int resId) {
    return NSInject.get(Context.class).getString(resId);
  }
}
