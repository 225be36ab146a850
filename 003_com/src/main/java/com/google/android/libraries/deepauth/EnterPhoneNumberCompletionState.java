/*
 * Holds the service API and completion state that FetchConsentsTask reads when it loads the
 * consents for the phone-number entry step.
 */
package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.api.WhitePagesServiceApi;

public final class EnterPhoneNumberCompletionState {
    public final CompletionStateImpl completionState;
    public final WhitePagesServiceApi whitePagesServiceApi;

    EnterPhoneNumberCompletionState(WhitePagesServiceApi whitePagesServiceApi, CompletionStateImpl completionState) {
        this.whitePagesServiceApi = whitePagesServiceApi;
        this.completionState = completionState;
    }
}
