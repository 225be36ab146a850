package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;

/** The app's services by type: the injector's bindings. */
public final class ServiceRegistry {
  private ServiceRegistry() {}

  public static <T> T get(Class<T> type) {
    return NSInject.get(type);
  }
}
