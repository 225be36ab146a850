/*
 * Forces push registration to be redone. It first marks the stored token as no longer synced to
 * the server, then asks the action director to schedule registration for the account. It reports
 * true at once without waiting for the scheduled work.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ReregisterWithServersPushMessageHandler implements PushMessageHandler {
    private final PushMessageActionDirectorShim pushMessageActionDirector;
    private final Preferences prefs;

    public ReregisterWithServersPushMessageHandler(PushMessageActionDirectorShim pushMessageActionDirector, Preferences prefs) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(pushMessageActionDirector);
        this.pushMessageActionDirector = pushMessageActionDirector;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(prefs);
        this.prefs = prefs;
    }

    @Override // com.google.apps.dots.android.newsstand.pushmessage.handler.PushMessageHandler
    public final ListenableFuture handleMessage(DotsPushMessage$PushMessage message, Account account) {
        // This acts on the preferences of the current account, while the scheduling below uses the
        // account parameter. It runs first, so the invalidated state is already recorded when
        // registration is scheduled.
        this.prefs.forCurrentAccount().invalidateGcmTokenSyncedToServer$ar$ds();
        NSAsyncScope.userWriteToken();
        // The true flag is passed straight to the director. The call only schedules, and its
        // return value is discarded.
        this.pushMessageActionDirector.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(account, true);
        // Resolves to true regardless of how the scheduled registration later turns out.
        return Futures.immediateFuture(true);
    }
}
