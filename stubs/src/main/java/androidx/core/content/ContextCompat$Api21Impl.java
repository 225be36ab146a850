// Stand-in for androidx's ContextCompat.Api21Impl under the flattened name the program calls.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat$Api21Impl {
  private ContextCompat$Api21Impl() {}

  public static Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }
}
