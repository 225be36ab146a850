package com.google.apps.dots.android.newsstand.auth;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The background auth flow's step after the current account's auth token is in
 * (AuthFlowTransform): a fresh config is fetched, as the interactive auth flow does once it has
 * the token (AuthUiHelper: getAuthTokenFuture, then getFreshConfig under the user write token).
 * A failed fetch fails the flow.
 */
public final class AuthRetryService$$ExternalSyntheticLambda3 implements AsyncFunction {
    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object authToken) {
        return NSInject.get(ConfigUtil.class).getFreshConfig(NSAsyncScope.userWriteToken(), 0, 0);
    }
}
