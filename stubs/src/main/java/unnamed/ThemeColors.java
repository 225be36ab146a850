// Stand-in for Material's theme colour lookups (MaterialColors).
package unnamed;

import android.util.TypedValue;
import android.view.View;

/** Material's theme colour lookups. */
public final class ThemeColors {
  private ThemeColors() {}

  /** The colour the view's theme gives the attribute (0 when the theme does not set it). */
  public static int resolve(View view, int attr) {
    TypedValue value = new TypedValue();
    if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
      return 0;
    }
    return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
  }
}
