package unnamed;

import android.view.View;

/** How far an item's centre is from its list's centre, in pixels (0 for a centred item). */
public final class ItemMeasure {
  private ItemMeasure() {}

  public static int verticalOffset(View item, View list) {
    return (item.getTop() + item.getBottom()) / 2 - list.getHeight() / 2;
  }

  public static int horizontalOffset(View item, View list) {
    return (item.getLeft() + item.getRight()) / 2 - list.getWidth() / 2;
  }
}
