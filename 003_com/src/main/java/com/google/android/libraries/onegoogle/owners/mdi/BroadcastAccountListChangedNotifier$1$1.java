/*
 * Future callback that passes a loaded account list, as an array, to the enclosing notifier's
 * notifyAccountsChanged, reached through parent.this$0, whether the load succeeds or fails.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;
import android.util.Log;

import com.google.android.libraries.onegoogle.common.ExceptionHelper;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

final class BroadcastAccountListChangedNotifier$1$1 implements FutureCallback {
    final /* synthetic */ BroadcastAccountListChangedNotifier$1 parent;

    public BroadcastAccountListChangedNotifier$1$1(BroadcastAccountListChangedNotifier$1 parent) {
        this.parent = parent;
    }

    public final void onFailure(Throwable t) {
        Log.e("OneGoogle", String.format("Failed to load accounts. Exception: %s", ExceptionHelper.getExceptionName(t)));
        // A failed load is still passed on, as a zero-length array, in place of the account list.
        parent.this$0.notifyAccountsChanged(new Account[0]);
    }

    public final void onSuccess(Object obj) {
        Account[] accountArray = (Account[]) ((List) obj).toArray(new Account[0]);
        parent.this$0.notifyAccountsChanged(accountArray);
    }
}
