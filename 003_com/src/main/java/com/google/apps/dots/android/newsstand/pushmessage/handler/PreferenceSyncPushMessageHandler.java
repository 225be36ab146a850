/*
 * Answers a push message by asking the action director to fetch fresh notification preferences for
 * the given account. It does not read the message contents at all. The director's future is
 * converted into the boolean future the handler contract returns.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.ListenableFuture;

public final class PreferenceSyncPushMessageHandler implements PushMessageHandler {
    /**
     * Supplied at construction and reused for every request, whereas the ping handler obtains a
     * user write token on each call.
     */
    private final AsyncToken asyncToken;
    private final PushMessageActionDirectorShim pushMessageActionDirector;

    public PreferenceSyncPushMessageHandler(PushMessageActionDirectorShim pushMessageActionDirector, AsyncToken asyncToken) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(pushMessageActionDirector);
        this.pushMessageActionDirector = pushMessageActionDirector;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(asyncToken);
        this.asyncToken = asyncToken;
    }

    @Override // com.google.apps.dots.android.newsstand.pushmessage.handler.PushMessageHandler
    public final ListenableFuture handleMessage(DotsPushMessage$PushMessage message, Account account) {
        // The message argument is unused. Only the account decides whose preferences are
        // refreshed, and it is passed through as received.
        PushMessageActionDirectorShim pushMessageActionDirector = this.pushMessageActionDirector;
        AsyncToken asyncToken = this.asyncToken;
        return AsyncUtil.toUnfailingBooleanFuture(pushMessageActionDirector.requestFreshNotificationPreferences(account, asyncToken));
    }
}
