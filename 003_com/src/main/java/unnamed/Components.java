package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;

/** The app's components by type: the injector's bindings. */
public final class Components {
  private Components() {}

  public static <T> T get(Class<T> type) {
    return NSInject.get(type);
  }
}
