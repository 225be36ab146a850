package unnamed;

import com.google.apps.dots.android.newsstand.card.ContextualHeaderItem;

/** Marks the contextual header as shown, once it is attached (the item posts this). */
public class AttachRunnable implements Runnable {
  private final ContextualHeaderItem item;

  public AttachRunnable(ContextualHeaderItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    item.visible = true;
  }
}
