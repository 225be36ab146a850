/*
 * Gives the dialog's root view a dismiss action for accessibility services. Performing that action
 * closes the dialog, and every other action falls through to the default behaviour.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    final OneGoogleDialog dialog;

    public DismissAccessibilityDelegate(OneGoogleDialog oneGoogleDialog) {
        this.dialog = oneGoogleDialog;
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The action is added and the node is marked dismissable, so accessibility services can
        // offer it.
        accessibilityNodeInfoCompat.addAction(1048576);
        accessibilityNodeInfoCompat.setDismissable(true);
    }

    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // Only the action added above is handled here; it returns true to report the action as
        // consumed.
        if (action != 1048576) {
            return super.performAccessibilityAction(view, action, bundle);
        }
        this.dialog.dismiss();
        return true;
    }
}
