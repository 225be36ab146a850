package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.lifecycle.Observer;

/** Hears whether a critical alert shows for the disc account; while one does, no badge is shown. */
public final class AccountMessagesDiscDecorationSetter$$ExternalSyntheticLambda0 implements Observer<Object> {
    public final AccountMessagesDiscDecorationSetter setter;

    public AccountMessagesDiscDecorationSetter$$ExternalSyntheticLambda0(AccountMessagesDiscDecorationSetter setter) {
        this.setter = setter;
    }

    @Override
    public final void onChanged(Object criticalAlertShowing) {
        setter.isCriticalAlertShowing = Boolean.TRUE.equals(criticalAlertShowing);
        setter.updateDecorationsForAccount(setter.discAccount);
    }
}
