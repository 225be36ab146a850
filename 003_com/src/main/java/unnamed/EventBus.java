package unnamed;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/** Registers a view-scoped event handler: the handler is kept on the view under the given tag key. */
public final class EventBus {
  /** The refresh callbacks the screens register while their views live. */
  private final Set<Runnable> callbacks = new LinkedHashSet<>();

  private static final EventBus INSTANCE = new EventBus();

  private EventBus() {}

  /** The one bus of the process, which NSInject hands out. */
  public static EventBus instance() {
    return INSTANCE;
  }

  /** Keeps the callback registered until unregister; no file shows what posts to the bus. */
  public void register(Runnable callback) {
    callbacks.add(callback);
  }

  public void unregister(Runnable callback) {
    callbacks.remove(callback);
  }

  public static void register(int key, View view, Class<?> eventClass, EventHandler handler) {
    if (view != null) {
      view.setTag(key, handler);
    }
  }
}
