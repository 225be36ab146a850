package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.bottomdrawer.GoogleMaterialBottomDrawer;

public final class AccountMenuBottomDrawerDialog$1 implements GoogleMaterialBottomDrawer.DrawerListener {
    public final AccountMenuBottomDrawerDialog dialog;
    public boolean inFullScreenMode;

    public AccountMenuBottomDrawerDialog$1(AccountMenuBottomDrawerDialog dialog) {
        this.dialog = dialog;
    }

    /** The drawer has closed: the dialog goes with it. */
    @Override
    public void onDrawerClosed() {
        AccountMenuBottomDrawerDialog.callSuperDismiss(dialog);
    }

    /** The menu follows the drawer into and out of full screen. */
    @Override
    public void onDrawerFullScreenTransition(float fraction) {
        inFullScreenMode = fraction > 0f;
        dialog.accountMenuView.transitionToFullScreen(fraction);
    }

}
