package com.google.android.gms.common.internal;

import android.accounts.Account;

/** What a client is built with: the account it acts for. */
public final class ClientSettings {
    public final Account account;

    public ClientSettings(Account account) {
        this.account = account;
    }
}
