package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable resource with the context's theme (through AppCompat's resource helper). */
public final class DrawableLoader {
  private static final DrawableLoader INSTANCE = new DrawableLoader();

  private DrawableLoader() {}

  public static DrawableLoader get() {
    return INSTANCE;
  }

  public static Drawable getDrawable(Context context, int resId) {
    return AppCompatResources.getDrawable(context, resId);
  }
}
