/*
 * Callback that runs once the awaited work succeeds, ignoring the result value. It registers the
 * active account with chimeRegistrationInitiator, then schedules push-message registration for the
 * current account through the injected PushMessageActionDirectorShim.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;

final class StartActivity$4 extends UncheckedCallback<Object> {
    final StartActivity this$0;

    public StartActivity$4(StartActivity startActivity) {
        this.this$0 = startActivity;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        StartActivity startActivity = this.this$0;
        // Read when the callback runs, so it reflects the account selected at that moment rather
        // than at construction.
        Account currentAccount = startActivity.prefs.global().getCurrentAccount();
        startActivity.chimeRegistrationInitiator.registerActiveAccount(1);
        PushMessageActionDirectorShim shim = NSInject.get(PushMessageActionDirectorShim.class);
        NSAsyncScope.userWriteToken();
        shim.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(currentAccount, false);
    }
}
