package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawables by resource, in the context's theme. */
public final class DrawableResources {
  private DrawableResources() {}

  public static Drawable getDrawable(Context context, int resourceId) {
    return context.getDrawable(resourceId);
  }
}
