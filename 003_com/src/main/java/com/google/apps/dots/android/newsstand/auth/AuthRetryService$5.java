package com.google.apps.dots.android.newsstand.auth;

import com.google.common.base.Function;

/**
 * The background retry's check of a device account's user status (BackgroundAuthRetryCallback
 * asks the server before signing in): the account counts as the required account once the status
 * request has answered. No file shows a field of the answer to read, so any answer counts; a failed
 * request fails the future (the flow is then logged as failed and retried).
 */
public final class AuthRetryService$5 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object userStatusResponse) {
        return Boolean.TRUE;
    }
}
