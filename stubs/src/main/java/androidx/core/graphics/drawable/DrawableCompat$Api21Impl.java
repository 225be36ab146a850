// Stand-in for androidx's DrawableCompat.Api21Impl under the flattened name the program calls:
// the platform's Drawable tint calls.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableCompat$Api21Impl {
  DrawableCompat$Api21Impl() {}

  public static void setTint(Drawable drawable, int tintColor) {
    drawable.setTint(tintColor);
  }

  public static void setTintList(Drawable drawable, ColorStateList tint) {
    drawable.setTintList(tint);
  }

  public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
    drawable.setTintMode(tintMode);
  }
}
