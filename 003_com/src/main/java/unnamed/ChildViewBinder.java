package unnamed;

import android.view.View;

/**
 * Registers a view-scoped handler of a child's events, as EventBus.register does for the home
 * activity's shell: the handler is kept on the view under the given tag key.
 */
public final class ChildViewBinder {
  private ChildViewBinder() {}

  public static void bindChildView(int key, View view, Class<?> eventClass, Object handler) {
    if (view != null) {
      view.setTag(key, handler);
    }
  }
}
