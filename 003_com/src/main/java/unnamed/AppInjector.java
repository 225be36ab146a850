package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;

import javax.inject.Provider;

/** The app's bindings, looked up by key or type (the process-wide NSInject bindings). */
public final class AppInjector {
  private AppInjector() {}

  public static Provider getProvider(InjectionKey key) {
    return () -> NSInject.get(key.type, key.annotationType);
  }

  public static <T> T get(Class<T> type) {
    return NSInject.get(type);
  }
}
