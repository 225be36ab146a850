// Stand-in for androidx's ResourcesCompat: resource lookups of the platform.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {
  public static final int ID_NULL = 0;

  protected ResourcesCompat() {}

  /**
   * This goes straight to Resources.getFont, which needs API 26, while androidx also loads fonts
   * below that level.
   */
  public static Typeface getFont(Context context, int id) {
    return context.getResources().getFont(id);
  }

  public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
    return res.getDrawable(id, theme);
  }

  public static int getColor(Resources res, int id, Resources.Theme theme) {
    return res.getColor(id, theme);
  }

  public static ColorStateList getColorStateList(Resources res, int id, Resources.Theme theme) {
    return res.getColorStateList(id, theme);
  }

  public static float getFloat(Resources res, int id) {
    return res.getFloat(id);
  }
}
