package unnamed;

import android.view.View;

import com.google.android.apps.magazines.R;

/** View state helpers of the cards. */
public final class Colors {
  private Colors() {}

  /**
   * The default colours the source list card reads when it is inflated (it keeps them in a local
   * it does not use further); no file gives their values, so none are listed.
   */
  public static final int[] DEFAULT = {};

  /** Whether focus (keyboard and screen reader) moves onto the view. */
  public static void setFocusTraversable(View view, boolean traversable) {
    view.setFocusable(traversable);
    view.setScreenReaderFocusable(traversable);
  }

  /**
   * Raises the view above its siblings (by the default card elevation) or lowers it back to 0.
   */
  public static void setElevated(View view, boolean elevated) {
    view.setElevation(elevated
        ? view.getResources().getDimension(R.dimen.cardview_default_elevation) : 0);
  }

  /** Sets the view's window insets listener (the article container's frame). */
  public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
    view.setOnApplyWindowInsetsListener(listener);
  }
}
