// Stand-in for androidx's DrawableCompat: the tint and direction calls of the platform's
// Drawable. wrap gives a mutable copy, so tinting one use does not tint the shared drawable.
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableCompat implements DrawableCompatNames {
  protected DrawableCompat() {}

  public static Drawable wrap(Drawable drawable) {
    return drawable == null ? null : drawable.mutate();
  }

  @SuppressWarnings("unchecked")
  public static <T extends Drawable> T unwrap(Drawable drawable) {
    return (T) drawable;
  }

  public static void setTint(Drawable drawable, int tint) {
    drawable.setTint(tint);
  }

  public static void setTintList(Drawable drawable, ColorStateList tint) {
    drawable.setTintList(tint);
  }

  public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
    drawable.setTintMode(tintMode);
  }

  public static int getLayoutDirection(Drawable drawable) {
    return drawable.getLayoutDirection();
  }

  public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
    return drawable.setLayoutDirection(layoutDirection);
  }

  public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
    drawable.setAutoMirrored(mirrored);
  }

  public static void setHotspot(Drawable drawable, float x, float y) {
    drawable.setHotspot(x, y);
  }
}
