// Stand-in for the support library's AppCompatResources: drawables and color lists of the
// context's theme.
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
  private AppCompatResources() {}

  public static Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }

  public static ColorStateList getColorStateList(Context context, int resId) {
    return context.getColorStateList(resId);
  }
}
