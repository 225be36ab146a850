package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;
import com.google.apps.dots.shared.DeviceCategory;

/** Layout helpers of the program's screens: columns, tablet checks, insets, touch padding. */
public final class LayoutUtil {
  private LayoutUtil() {}

  public static int getColumnCount(Context context) {
    return com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil
        .getCurrentNumColumns(context);
  }

  /** A layout is wide when it shows more than one column of cards. */
  public static boolean isWideLayout(Context context) {
    return getColumnCount(context) > 1;
  }

  public static boolean isTablet(Context context) {
    return com.google.apps.dots.android.modules.util.AndroidUtil.getDeviceCategory(context)
        != DeviceCategory.PHONE;
  }

  /**
   * Grows the view's touch area by {@code padding} on every side, through a touch delegate on its
   * parent; {@code bounds} is the caller's scratch rect.
   */
  public static void layoutPadding(View view, int padding, Rect bounds) {
    if (!(view.getParent() instanceof View)) {
      return;
    }
    view.getHitRect(bounds);
    bounds.inset(-padding, -padding);
    ((View) view.getParent()).setTouchDelegate(new TouchDelegate(new Rect(bounds), view));
  }

  /** Pads the container by the system bars, leaving a scrollable edge unpadded. */
  public static void applyInsets(ViewGroup container, boolean topScrollable, boolean bottomScrollable) {
    EdgeToEdgeUtil.enableEdgeToEdgeForContentContainer(container, topScrollable, bottomScrollable);
  }

  /** Keeps a scrolling container's content clear of the navigation bar. */
  public static void applyScrollPadding(ViewGroup container) {
    EdgeToEdgeUtil.preventOverlapWithSystemNavbar(container);
  }

  /**
   * Lays the activity out in the given mode. No file shows what a mode or the immersive flag
   * changes, so nothing is changed here.
   */
  public static void applyLayout(
      android.app.Activity activity, int mode, boolean immersive, boolean phoneLayout) {}

  /** Registers views with the layout. No file shows what a registration does; nothing is kept. */
  public static void registerDelegates(java.util.List<ViewDelegate> delegates) {}
}
