/*
 * Handles a config-refresh push by ignoring the message and account and asking the injected config
 * utility for a fresh config under the stored async token, returning that request's future
 * converted by AsyncUtil.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigRefreshPushMessageHandler implements PushMessageHandler {
    private final AsyncToken asyncToken;
    private final ConfigUtil configUtil;

    public ConfigRefreshPushMessageHandler(ConfigUtil configUtil, AsyncToken asyncToken) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(configUtil);
        this.configUtil = configUtil;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(asyncToken);
        this.asyncToken = asyncToken;
    }

    public final ListenableFuture handleMessage(DotsPushMessage$PushMessage message, Account account) {
        // Each push causes one getFreshConfig call; nothing from the message or account is passed
        // on, so every refresh push behaves the same.
        return AsyncUtil.toUnfailingBooleanFuture(configUtil.getFreshConfig(asyncToken, 0, 0));
    }
}
