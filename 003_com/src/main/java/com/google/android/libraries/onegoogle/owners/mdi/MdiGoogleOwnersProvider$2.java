package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** Once the device's accounts are known, listens to each one's profile cache. */
final class MdiGoogleOwnersProvider$2 implements FutureCallback {
    private final MdiGoogleOwnersProvider provider;

    MdiGoogleOwnersProvider$2(MdiGoogleOwnersProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onSuccess(Object result) {
        for (Object account : (List) result) {
            provider.addProfileCacheListener((Account) account);
        }
    }

    /** Without the account list no profile cache is listened to; the account-list notifier still reports changes. */
    @Override
    public final void onFailure(Throwable t) {
    }
}
