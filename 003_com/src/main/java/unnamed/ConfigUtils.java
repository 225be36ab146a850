package unnamed;

import android.content.Context;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;

/** Reads the screen's layout configuration. */
public final class ConfigUtils {
  private ConfigUtils() {}

  /** The layout mode: the current number of columns of the card layout (as LayoutMode reads it). */
  public static int getLayoutMode(Context context) {
    return LayoutUtil.getCurrentNumColumns(context);
  }
}
