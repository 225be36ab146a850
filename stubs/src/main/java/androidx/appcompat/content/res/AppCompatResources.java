// Stand-in for AppCompat's resource helper (the AAR is not on this build's class path): the image library
// (Glide) loads a drawable resource through it; the context's theme resolves it, as on the platform.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
  private AppCompatResources() {}

  public static Drawable getDrawable(Context context, int resId) {
    return context.getDrawable(resId);
  }
}
