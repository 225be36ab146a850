package com.google.apps.dots.android.newsstand.auth;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The auth flow's second step: once the auth token has come, fetches a fresh client config for
 * the current user (the token itself is not read).
 */
public final /* synthetic */ class AuthFlowHelperImpl$$ExternalSyntheticLambda0 implements AsyncFunction {
    public final ListenableFuture apply(Object authToken) {
        return NSInject.get(ConfigUtil.class)
            .getFreshConfig(NSAsyncScope.userWriteToken(), 1, 0);
    }
}
