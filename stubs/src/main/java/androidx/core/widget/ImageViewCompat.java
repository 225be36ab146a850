// Stand-in for androidx's ImageViewCompat: the platform's ImageView tint calls.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public class ImageViewCompat {
  protected ImageViewCompat() {}

  /**
   * Passes straight to the platform, without the drawable-state refresh androidx does on API 21.
   */
  public static void setImageTintList(ImageView view, ColorStateList tintList) {
    view.setImageTintList(tintList);
  }

  public static ColorStateList getImageTintList(ImageView view) {
    return view.getImageTintList();
  }

  public static void setImageTintMode(ImageView view, PorterDuff.Mode mode) {
    view.setImageTintMode(mode);
  }
}
