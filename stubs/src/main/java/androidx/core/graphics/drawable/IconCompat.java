// Stand-in for androidx's IconCompat: the platform's Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
  private final Icon icon;

  private IconCompat(Icon icon) {
    this.icon = icon;
  }

  public static IconCompat createWithBitmap(Bitmap bits) {
    return new IconCompat(Icon.createWithBitmap(bits));
  }

  public static IconCompat createWithAdaptiveBitmap(Bitmap bits) {
    return new IconCompat(Icon.createWithAdaptiveBitmap(bits));
  }

  public static IconCompat createWithResource(Context context, int resId) {
    return new IconCompat(Icon.createWithResource(context, resId));
  }

  public Icon toIcon() {
    return icon;
  }

  /**
   * The context is ignored here, and the one stored Icon comes back, where androidx builds the
   * Icon and uses the context for URI icons.
   */
  public Icon toIcon(Context context) {
    return icon;
  }
}
