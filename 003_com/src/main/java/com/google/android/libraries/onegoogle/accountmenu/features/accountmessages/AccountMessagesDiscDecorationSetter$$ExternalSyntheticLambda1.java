/*
 * Runnable that calls the setter's updateDecorationsForAccount with the setter's discAccount
 * field, read when it runs, so it uses whatever account the disc holds at that moment.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

/** Redraws the disc account's badge from the latest messages. */
public final class AccountMessagesDiscDecorationSetter$$ExternalSyntheticLambda1 implements Runnable {
    public final AccountMessagesDiscDecorationSetter setter;

    public AccountMessagesDiscDecorationSetter$$ExternalSyntheticLambda1(AccountMessagesDiscDecorationSetter setter) {
        this.setter = setter;
    }

    @Override
    public final void run() {
        setter.updateDecorationsForAccount(setter.discAccount);
    }
}
