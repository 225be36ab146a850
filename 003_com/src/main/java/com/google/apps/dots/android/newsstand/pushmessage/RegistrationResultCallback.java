/*
 * Handles the outcome of a server registration future. On success it does nothing; on failure it
 * logs and marks this account's registration id as not synced.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.common.util.concurrent.FutureCallback;

public final class RegistrationResultCallback implements FutureCallback<String> {

    private final NSGcmClient client;
    private final Account account;

    public RegistrationResultCallback(NSGcmClient client, Account account) {
        this.client = client;
        this.account = account;
    }

    @Override
    public final void onSuccess(String result) {
        // Success is recorded by the response function.
    }

    @Override
    public final void onFailure(Throwable error) {
        NSGcmClient.LOGD.w(error, "GCM Registration with server failed.");
        // Clearing the flag through forAccount(account) limits the reset to the account this
        // callback was created for.
        this.client.prefs.forAccount(this.account).setGcmRegistrationIdSyncedToServer$ar$ds(false);
    }
}
