/*
 * A bottom-drawer-themed AppCompatDialog. It inflates the account menu dialog layout as its root
 * view and gives that root view the dismiss accessibility delegate.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.magazines.R;

class OneGoogleDialog<T extends ViewGroup> extends AppCompatDialog {
    /**
     * Field initializers run after the super constructor, so getContext already returns the themed
     * context here. The null parent means the root's layout params are not applied at inflation.
     */
    final T rootView = (T) LayoutInflater.from(getContext()).inflate(R.layout.account_menu_dialog, null);

    public OneGoogleDialog(Context context) {
        super(context, R.style.ThemeOverlay_OneGoogle_Dialog_BottomDrawer);
        ViewCompat.setAccessibilityDelegate(rootView, new DismissAccessibilityDelegate(this));
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Events of type 32 are reported as handled without being populated; every other type gets
        // the default handling.
        return accessibilityEvent.getEventType() == 32 || super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }
}
