package unnamed;

import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;

/** Marks the contextual header as no longer shown. */
public class HideRunnable implements Runnable {
  private final ContextualHeaderItem item;

  public HideRunnable(ContextualHeaderItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    item.visible = false;
  }
}
