/*
 * Run as a callback, it asks the fragment for the page shown now and jumps that page's list to its
 * first item without animation.
 */
package unnamed;

import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragment;

/** Scrolls the header edition fragment's current page back to its top. */
public final class ScrollRunnable implements Runnable {
  private final HeaderEditionFragment fragment;

  public ScrollRunnable(HeaderEditionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    NSRecyclerView recyclerView = fragment.getCurrentRecyclerView();
    // With no current page list, the run does nothing.
    if (recyclerView != null) {
      recyclerView.scrollToPosition(0);
    }
  }
}
