/*
 * Handles an account-list change in two steps. It first asks the provider to listen to each
 * reported account's profile cache, then notifies the owners listeners.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

/** A changed account list: listens to each account's profile cache and tells the owners listeners. */
public final class MdiGoogleOwnersProvider$$ExternalSyntheticLambda0 implements OnAccountsUpdateListener {
    public final MdiGoogleOwnersProvider provider;

    public MdiGoogleOwnersProvider$$ExternalSyntheticLambda0(MdiGoogleOwnersProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onAccountsUpdated(Account[] accounts) {
        // A null array skips the per-account step, but the owners listeners are still notified.
        if (accounts != null) {
            for (Account account : accounts) {
                provider.addProfileCacheListener(account);
            }
        }
        // Runs after the loop, so listeners hear once per update and only after every account has
        // been handed to the provider.
        provider.notifyOnOwnersChangedListeners();
    }
}
