package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Handlers of view events, registered on the view that hosts them, by event class. */
public final class ViewEvents {
  private static final Map<View, Map<Class<?>, Object>> handlers = new WeakHashMap<>();

  private ViewEvents() {
  }

  public static synchronized void addHandler(View view, Class<?> eventClass, Object handler) {
    Map<Class<?>, Object> forView = handlers.get(view);
    if (forView == null) {
      forView = new HashMap<>();
      handlers.put(view, forView);
    }
    forView.put(eventClass, handler);
  }

  /** The handler registered on view for eventClass, or null. */
  public static synchronized Object getHandler(View view, Class<?> eventClass) {
    Map<Class<?>, Object> forView = handlers.get(view);
    return forView == null ? null : forView.get(eventClass);
  }
}
