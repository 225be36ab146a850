package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view parts shared by the views of one screen (one context): the recycled view pool that the
 * carousels of a list and their indicators take item views from and give them back to.
 */
public final class ViewComponents {
  private static final Map<Context, WeakReference<ViewComponents>> BY_CONTEXT = new WeakHashMap<>();

  // The pool holds its components through owner (never read), so they live as long as any view
  // uses the pool.
  private final RecyclerView$RecycledViewPool sharedViewPool = new RecyclerView$RecycledViewPool() {
    final ViewComponents owner = ViewComponents.this;
  };

  private ViewComponents() {}

  /** The components of the view's screen, made on first use. */
  public static ViewComponents from(View view) {
    synchronized (BY_CONTEXT) {
      WeakReference<ViewComponents> ref = BY_CONTEXT.get(view.getContext());
      ViewComponents components = ref != null ? ref.get() : null;
      if (components == null) {
        components = new ViewComponents();
        BY_CONTEXT.put(view.getContext(), new WeakReference<>(components));
      }
      return components;
    }
  }

  public RecyclerView$RecycledViewPool getSharedViewPool() {
    return sharedViewPool;
  }
}
