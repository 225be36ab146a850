package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.apps.magazines.R;

/** Material's theme overlay for a component: the materialThemeOverlay its attributes or default style name. */
public final class ThemeOverlays {
  private ThemeOverlays() {}

  /**
   * The context wrapped in the component's theme overlay, or the context itself when the attributes
   * and default style name none (or name the overlay the context already has).
   */
  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int overlay;
    try {
      TypedArray a =
          context.obtainStyledAttributes(
              attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
      overlay = a.getResourceId(0, 0);
      a.recycle();
    } catch (Resources.NotFoundException e) {
      return context;
    }
    if (overlay == 0
        || (context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == overlay)) {
      return context;
    }
    return new ContextThemeWrapper(context, overlay);
  }
}
