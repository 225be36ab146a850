package com.google.apps.dots.android.newsstand.auth;

import com.google.common.base.Function;

/**
 * The background auth flow's last step (AuthFlowTransform): the token and the fresh config are in,
 * so the flow succeeded. Failures of the earlier steps fail the future instead (the retry callback
 * logs them as FAILED_WITH_EXCEPTION).
 */
public final class AuthRetryService$4 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object config) {
        return AuthUiHelper$AuthFlowResult.SUCCESS;
    }
}
