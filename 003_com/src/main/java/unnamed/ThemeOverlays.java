package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** Material's theme overlay for a component: the tree's {@link MaterialThemeOverlay} under the name its callers use. */
public final class ThemeOverlays {
  private ThemeOverlays() {}

  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
  }
}
