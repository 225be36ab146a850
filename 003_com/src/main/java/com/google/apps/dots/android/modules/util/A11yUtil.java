package com.google.apps.dots.android.modules.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import java.util.List;

/**
 * Utility methods for Accessibility features, such as focus and announcing/read back text.
 */
public final class A11yUtil {
  /**
   * Announces the view's content description, or a TextView's own text when the description is
   * null or empty.
   */
  public static void announce(View v) {
    CharSequence contentDescription = v.getContentDescription();
    if (TextUtils.isEmpty(contentDescription) && (v instanceof TextView)) {
      // Without a content description, fall back to the text of the TextView itself.
      contentDescription = ((TextView) v).getText();
    }
    v.announceForAccessibility(contentDescription);
  }

  /**
   * Sends an announcement AccessibilityEvent with the given text if accessibility is enabled.
   */
  public static void announceEvent(View view, String text) {
    Context context = view.getContext();
    AccessibilityManager a11yManager = getA11yManager(context);

    // The event is built and sent only while accessibility is enabled; otherwise this call does
    // nothing.
    if (a11yManager.isEnabled()) {
      AccessibilityEvent event =
          android.view.accessibility.AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
      // The source and package tie the announcement to this view and this app.
      event.setSource(view);
      event.setPackageName(context.getPackageName());
      List<CharSequence> texts = event.getText();
      texts.add(text);
      a11yManager.sendAccessibilityEvent(event);
    }
  }

  /** Whether an accessibility service has its focus on the view. */
  public static boolean isAccessibilityFocused(View v) {
    return v.isAccessibilityFocused();
  }

  /**
   * Null views are ignored. After taking input focus, hover-enter and accessibility-focused events
   * are sent so an accessibility service moves its focus to the view as well.
   */
  public static void focus(View v) {
    if (v == null) {
      return;
    }
    v.requestFocus();
    v.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
    v.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
  }

  public static AccessibilityManager getA11yManager(Context context) {
    return (AccessibilityManager)
        context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /**
   * Keeps the standard click action id and replaces only the label read out for it with the given
   * string resource.
   */
  public static AccessibilityActionCompat getCustomClickAction(Context context, int resId) {
    return new AccessibilityActionCompat(
        AccessibilityNodeInfoCompat.ACTION_CLICK, context.getResources().getString(resId));
  }

  /**
   * Returns a new delegate on each call, which marks the host's node as a heading after the
   * default node setup.
   */
  public static AccessibilityDelegateCompat getSectionHeadingAccessibilityDelegate() {
    return new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(
          View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setHeading(true);
      }
    };
  }

  /**
   * Returns true if any type of accessibility feature is enabled on the
   * device. These can be verbal accessibility service like Talkback or
   * Braille service. This can also be a pre-installed AccessibilityService
   * like switch access.
   */
  public static boolean isA11yEnabled(Context context) {
    AccessibilityManager am = getA11yManager(context);
    // getSystemService may return null, which counts as disabled.
    return am != null && am.isEnabled();
  }

  /** Joins the texts so that a screen reader pauses between them. */
  public static String getTtsPauseSeparatedString(String... texts) {
    return android.text.TextUtils.join(". ", texts);
  }

  public static boolean isTouchExplorationEnabled(Context context) {
    AccessibilityManager am = getA11yManager(context);
    // Touch exploration counts only while accessibility as a whole is also enabled.
    return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
  }
}
