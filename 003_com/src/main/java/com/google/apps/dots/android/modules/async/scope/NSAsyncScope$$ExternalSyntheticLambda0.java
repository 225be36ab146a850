package com.google.apps.dots.android.modules.async.scope;

/**
 * Posted on the main thread by AuthHelperImpl once a new current account is stored: makes the new
 * account's root scope the current user scope (currentUserScope() resolves it for the account now
 * in preferences), so user() and userToken() hand out the new account's scope from then on.
 */
public final class NSAsyncScope$$ExternalSyntheticLambda0 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        NSAsyncScope.currentUserScope();
    }
}
