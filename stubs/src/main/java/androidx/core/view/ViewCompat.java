// Stand-in for androidx's ViewCompat: the View calls of the platform, for callers written against
// older ones.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;

public class ViewCompat {
  public static final int LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR;
  public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;
  public static final int LAYOUT_DIRECTION_INHERIT = View.LAYOUT_DIRECTION_INHERIT;
  public static final int LAYOUT_DIRECTION_LOCALE = View.LAYOUT_DIRECTION_LOCALE;
  public static final int IMPORTANT_FOR_ACCESSIBILITY_AUTO = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
  public static final int IMPORTANT_FOR_ACCESSIBILITY_YES = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
  public static final int IMPORTANT_FOR_ACCESSIBILITY_NO = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
  public static final int IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS =
      View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
  public static final int SCROLL_AXIS_NONE = View.SCROLL_AXIS_NONE;
  public static final int SCROLL_AXIS_HORIZONTAL = View.SCROLL_AXIS_HORIZONTAL;
  public static final int SCROLL_AXIS_VERTICAL = View.SCROLL_AXIS_VERTICAL;
  public static final int TYPE_TOUCH = 0;
  public static final int TYPE_NON_TOUCH = 1;
  /** The ids of the custom accessibility action resources (none in this stand-in). */
  public static final int[] ACCESSIBILITY_ACTIONS_RESOURCE_IDS = new int[0];

  protected ViewCompat() {}

  public static boolean isAttachedToWindow(View view) {
    return view.isAttachedToWindow();
  }

  public static boolean isLaidOut(View view) {
    return view.isLaidOut();
  }

  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }

  public static void setLayoutDirection(View view, int layoutDirection) {
    view.setLayoutDirection(layoutDirection);
  }

  public static void offsetTopAndBottom(View view, int offset) {
    view.offsetTopAndBottom(offset);
  }

  public static void offsetLeftAndRight(View view, int offset) {
    view.offsetLeftAndRight(offset);
  }

  public static void postInvalidateOnAnimation(View view) {
    view.postInvalidateOnAnimation();
  }

  public static void postOnAnimation(View view, Runnable action) {
    view.postOnAnimation(action);
  }

  public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
    view.postOnAnimationDelayed(action, delayMillis);
  }

  public static void setElevation(View view, float elevation) {
    view.setElevation(elevation);
  }

  public static float getElevation(View view) {
    return view.getElevation();
  }

  public static void setTranslationZ(View view, float translationZ) {
    view.setTranslationZ(translationZ);
  }

  public static void setImportantForAccessibility(View view, int mode) {
    view.setImportantForAccessibility(mode);
  }

  public static int getImportantForAccessibility(View view) {
    return view.getImportantForAccessibility();
  }

  public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
    view.setAccessibilityDelegate(delegate == null ? null : delegate.getBridge());
  }

  public static boolean hasAccessibilityDelegate(View view) {
    return view.getAccessibilityDelegate() != null;
  }

  public static void setAccessibilityPaneTitle(View view, CharSequence title) {
    view.setAccessibilityPaneTitle(title);
  }

  public static void setStateDescription(View view, CharSequence stateDescription) {
    view.setStateDescription(stateDescription);
  }

  public static void setAccessibilityHeading(View view, boolean isHeading) {
    view.setAccessibilityHeading(isHeading);
  }

  public static void setScreenReaderFocusable(View view, boolean focusable) {
    view.setScreenReaderFocusable(focusable);
  }

  /** Gives view an AccessibilityDelegateCompat when it has none. */
  public static void ensureAccessibilityDelegateCompat(View view) {
    // A plain platform delegate already on the view is left in place here, whereas androidx wraps
    // it in a compat delegate and sets that.
    if (view.getAccessibilityDelegate() == null) {
      setAccessibilityDelegate(view, new AccessibilityDelegateCompat());
    }
  }

  /** Lets accessibility services reach a text view's clickable spans: gives it a delegate. */
  public static void enableAccessibleClickableSpanSupport(View view) {
    // This only adds the delegate, and this stub's bridge puts no clickable spans into the node's
    // extras, unlike androidx's.
    ensureAccessibilityDelegateCompat(view);
  }

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  public static void setBackgroundTintList(View view, ColorStateList tintList) {
    view.setBackgroundTintList(tintList);
  }

  public static int getPaddingStart(View view) {
    return view.getPaddingStart();
  }

  public static int getPaddingEnd(View view) {
    return view.getPaddingEnd();
  }

  public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
    view.setPaddingRelative(start, top, end, bottom);
  }

  public static boolean isNestedScrollingEnabled(View view) {
    return view.isNestedScrollingEnabled();
  }

  public static void setNestedScrollingEnabled(View view, boolean enabled) {
    view.setNestedScrollingEnabled(enabled);
  }

  public static int generateViewId() {
    return View.generateViewId();
  }

  public static void setTransitionName(View view, String transitionName) {
    view.setTransitionName(transitionName);
  }

  public static String getTransitionName(View view) {
    return view.getTransitionName();
  }

  public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
    if (listener == null) {
      view.setOnApplyWindowInsetsListener(null);
      return;
    }
    view.setOnApplyWindowInsetsListener((v, insets) -> {
      WindowInsetsCompat result =
          listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v));
      WindowInsets platform = result.toWindowInsets();
      return platform != null ? platform : insets;
    });
  }

  public static void requestApplyInsets(View view) {
    view.requestApplyInsets();
  }

  public static WindowInsetsCompat getRootWindowInsets(View view) {
    WindowInsets insets = view.getRootWindowInsets();
    return insets == null ? null : WindowInsetsCompat.toWindowInsetsCompat(insets, view);
  }

  public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // This always returns a new wrapper, whereas androidx hands back the given insets when
    // dispatch leaves them unchanged or they have no platform form.
    return WindowInsetsCompat.toWindowInsetsCompat(view.dispatchApplyWindowInsets(insets.toWindowInsets()), view);
  }
}
