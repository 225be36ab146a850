/*
 * Helpers that move focus to a view and announce it to accessibility services, check whether
 * accessibility and touch exploration are on, and adjust accessibility node info from an int
 * value; onInitializeAccessibilityNodeInfo acts only on the values 1 and 2 and leaves the node as
 * it is for any other.
 */
package com.google.apps.dots.android.modules.widgets.a11y;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.apps.magazines.R;

public final class A11yUtil {
    /** Focuses the view on its next draw, then removes the draw listener again. */
    public static void focusOnDraw(final View view) {
        view.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public final void onDraw() {
                A11yUtil.focus(view);
                // The removal is posted rather than done here because ViewTreeObserver throws if
                // an OnDrawListener removes itself from inside onDraw.
                view.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
            }
        });
    }

    public static void focus(View view) {
        if (view == null) {
            return;
        }
        // Takes input focus first, then sends hover-enter, accessibility-focused and focused
        // events in that order so accessibility services move to the view; a null view does
        // nothing.
        view.requestFocus();
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public static AccessibilityManager getA11yManager(Context context) {
        // May return null, which the two checks below treat as accessibility being off.
        return (AccessibilityManager) context.getSystemService("accessibility");
    }

    public static boolean isA11yEnabled(Context context) {
        AccessibilityManager a11yManager = getA11yManager(context);
        return a11yManager != null && a11yManager.isEnabled();
    }

    public static boolean isTouchExplorationEnabled(Context context) {
        AccessibilityManager a11yManager = getA11yManager(context);
        return a11yManager != null && a11yManager.isEnabled() && a11yManager.isTouchExplorationEnabled();
    }

    public static int getClassOverride(TypedArray typedArray) {
        // Reads the first attribute of the array; a missing attribute gives 0, which
        // onInitializeAccessibilityNodeInfo treats as no change.
        return typedArray.getInt(0, 0);
    }

    public static void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo, int i, Context context) {
        // 1 reports the node as a Button; 2 adds the item role description string, which needs a
        // non-null context to reach its resources.
        if (i == 1) {
            accessibilityNodeInfo.setClassName(Button.class.getName());
        } else if (i == 2 && context != null) {
            new AccessibilityNodeInfoCompat(accessibilityNodeInfo).setRoleDescription(context.getResources().getString(R.string.item_view_role_description));
        }
    }
}
