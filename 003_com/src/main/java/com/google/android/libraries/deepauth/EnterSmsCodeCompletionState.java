/*
 * Holds the service API and completion state that VerifySmsCodeTask uses to finish SMS
 * verification and to build the next state.
 */
package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.api.WhitePagesServiceApi;

public final class EnterSmsCodeCompletionState {
    public final CompletionStateImpl completionState;
    public final WhitePagesServiceApi whitePagesServiceApi;

    public EnterSmsCodeCompletionState(WhitePagesServiceApi whitePagesServiceApi, CompletionStateImpl completionState) {
        this.whitePagesServiceApi = whitePagesServiceApi;
        this.completionState = completionState;
    }
}
