/*
 * Handles ping push messages by sending a request to the URL carried in the message's ping
 * parameters and returning the outcome as a boolean future. Messages of another parameter type, or
 * with an empty URL, resolve to false at once and send no request.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$PingParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

public final class PingPushMessageHandler implements PushMessageHandler {
    /**
     * Checked non-null at construction and used for every ping request.
     */
    private final NSClient nsClient;

    public PingPushMessageHandler(NSClient nsClient) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsClient);
        this.nsClient = nsClient;
    }

    @Override // com.google.apps.dots.android.newsstand.pushmessage.handler.PushMessageHandler
    public final ListenableFuture handleMessage(DotsPushMessage$PushMessage message, Account account) {
        // Case 9 is the one under which typeParams_ holds PingParams, as the cast shows. Any other
        // case, or a blank URL, short-circuits to false.
        if (message.typeParamsCase_ != 9 || ((DotsPushMessage$PushMessage$PingParams) message.typeParams_).pingUrl_.isEmpty()) {
            return Futures.immediateFuture(false);
        }
        // After the guard the case is always 9, so the DEFAULT_INSTANCE branch is never taken
        // here.
        String pingUrl = (message.typeParamsCase_ == 9 ? (DotsPushMessage$PushMessage$PingParams) message.typeParams_ : DotsPushMessage$PushMessage$PingParams.DEFAULT_INSTANCE).pingUrl_;
        // The request has no body (null bytes) and no locale. The 2 is passed through to the
        // client as given.
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(pingUrl, (byte[]) null, 2, (Locale) null);
        AsyncToken userWriteToken = NSAsyncScope.userWriteToken();
        NSClient nsClient = this.nsClient;
        // A fresh user write token is taken for each ping. The client's stream future is converted
        // into the boolean future the handler contract returns.
        return AsyncUtil.toUnfailingBooleanFuture(nsClient.requestAndCloseStream(userWriteToken, clientRequest));
    }
}
