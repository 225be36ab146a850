package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view parts shared by the views of one screen (one context): the recycled view pool that the
 * carousels of a list and their indicators take item views from and give them back to.
 */
public final class ViewComponents {
  private static final Map<Context, ViewComponents> BY_CONTEXT = new WeakHashMap<>();

  private final RecyclerView$RecycledViewPool sharedViewPool = new RecyclerView$RecycledViewPool();

  private ViewComponents() {}

  /** The components of the view's screen, made on first use. */
  public static ViewComponents from(View view) {
    synchronized (BY_CONTEXT) {
      ViewComponents components = BY_CONTEXT.get(view.getContext());
      if (components == null) {
        components = new ViewComponents();
        BY_CONTEXT.put(view.getContext(), components);
      }
      return components;
    }
  }

  public RecyclerView$RecycledViewPool getSharedViewPool() {
    return sharedViewPool;
  }
}
