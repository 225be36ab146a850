package unnamed;

import android.view.ViewGroup;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;

/**
 * Pads a scrolling view by the system bars. SearchFragment gives its search view's content list
 * with edge 1 and pads the suggestions list's bottom the same way just before.
 */
public class ViewPaddingHelper {
  public final ViewGroup view;
  public final int edges;

  public ViewPaddingHelper(ViewGroup view, int edges) {
    this.view = view;
    this.edges = edges;
  }

  /** Nothing to configure beyond the constructor: no file shows more. */
  public void configure() {}

  /** Keeps the view's content clear of the navigation bar. */
  public void apply() {
    EdgeToEdgeUtil.preventOverlapWithSystemNavbar(view);
  }
}
