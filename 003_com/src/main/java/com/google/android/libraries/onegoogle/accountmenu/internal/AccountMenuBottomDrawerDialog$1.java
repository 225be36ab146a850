package com.google.android.libraries.onegoogle.accountmenu.internal;

public final class AccountMenuBottomDrawerDialog$1 {
    public final AccountMenuBottomDrawerDialog dialog;
    public boolean inFullScreenMode;

    public AccountMenuBottomDrawerDialog$1(AccountMenuBottomDrawerDialog dialog) {
        this.dialog = dialog;
    }

}
