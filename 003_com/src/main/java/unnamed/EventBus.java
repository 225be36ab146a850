package unnamed;

import android.view.View;

/** Registers a view-scoped event handler: the handler is kept on the view under the given tag key. */
public final class EventBus {
  private EventBus() {}

  public static void register(int key, View view, Class<?> eventClass, EventHandler handler) {
    if (view != null) {
      view.setTag(key, handler);
    }
  }
}
