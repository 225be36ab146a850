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

}
