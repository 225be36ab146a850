/*
 * Dialog that shows an account menu view inside a bottom drawer in its CoordinatorLayout root. The
 * constructor finds the drawer and registers a drawer listener. setContentView puts the menu into
 * the drawer and makes the root the content, and attaching to a window opens the drawer while the
 * dialog is showing. Dismissing while the drawer is visible goes through the drawer instead. The
 * dialog is then closed by the listener's onDrawerClosed, which calls callSuperDismiss.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.bottomdrawer.GoogleMaterialBottomDrawer;
import com.google.android.libraries.onegoogle.bottomdrawer.GoogleMaterialBottomDrawer$$Lambda$2;

import java.util.ArrayList;

public final class AccountMenuBottomDrawerDialog extends OneGoogleDialog<CoordinatorLayout> {
    private final AccountMenuBottomDrawerDialog$1 drawerListener;
    public final GoogleMaterialBottomDrawer bottomDrawer;
    public BaseAccountMenuView<?> accountMenuView;

    @Override
    public final void dismiss() {
        // When the drawer is visible, nothing is dismissed here. A task is queued for the drawer
        // once it is attached, and the dialog goes away later through the drawer listener.
        if (this.bottomDrawer != null && this.bottomDrawer.isDrawerVisible()) {
            GoogleMaterialBottomDrawer bottomDrawer = this.bottomDrawer;
            bottomDrawer.runWhenAttached(new GoogleMaterialBottomDrawer$$Lambda$2(bottomDrawer));
        } else {
            super.dismiss();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The drawer is opened only while the dialog is showing; attaching without showing leaves
        // it closed.
        if (this.bottomDrawer != null && this.isShowing()) {
            this.bottomDrawer.openDrawer();
        }
    }

    @Override
    public final void setContentView(View view) {
        // Any other view type is rejected before any field or view hierarchy changes.
        if (!(view instanceof BaseAccountMenuView)) {
            throw new IllegalArgumentException("Content view must be BaseAccountMenuView");
        }
        this.accountMenuView = (BaseAccountMenuView<?>)view;
        final BaseAccountMenuView<?> baseAccountMenuView = this.accountMenuView;
        // The close button goes through the overridden dismiss, so it takes the same drawer-first
        // path.
        baseAccountMenuView.selectedAccountHeader.setCloseButtonClickListener(closeButton -> dismiss());
        bottomDrawer.addView(this.accountMenuView);
        // The root view that contains the drawer becomes the dialog's content, not the menu view
        // that was passed in.
        super.setContentView(this.rootView);
    }

    public AccountMenuBottomDrawerDialog(Context context) {
        super(context);
        drawerListener = new AccountMenuBottomDrawerDialog$1(this);
        bottomDrawer = (GoogleMaterialBottomDrawer) rootView.findViewById(R.id.bottom_drawer);
        // The drawer's listener list may not exist yet, so it is created before this dialog's
        // listener is added.
        if (bottomDrawer.listeners == null) {
            bottomDrawer.listeners = new ArrayList<>();
        }
        bottomDrawer.listeners.add(drawerListener);
    }

    /** Dismisses the dialog directly, without closing the drawer first. */
    public static void callSuperDismiss(AccountMenuBottomDrawerDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * Calls the base dismiss directly, skipping the override, so closing from the drawer listener
     * does not send the request back through the drawer.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
