package unnamed;

import android.content.Context;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;

/** The screen's size class, as the edition labels read it (2 and 4 have their own labels). */
public final class LayoutMode {
  private LayoutMode() {}

  /** The size class: the current number of columns of the card layout. */
  public static int getSizeClass(Context context) {
    return LayoutUtil.getCurrentNumColumns(context);
  }
}
