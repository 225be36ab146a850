/*
 * Asynchronous account operations: list accounts or request access to them, each returning a
 * future.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.util.concurrent.ListenableFuture;

public interface GoogleAuth {
    ListenableFuture getAccounts();

    ListenableFuture requestGoogleAccountsAccess();
}
