/*
 * Checks an SMS code against the in-progress white-pages verification on a background thread, then
 * publishes the next completion state through resultFuture. doInBackground needs a verification
 * session in the completion state and sends its request id, session data and the code to
 * finishVerification. A present Optional in onPostExecute counts as success and leads to
 * CREATE_ACCOUNT with the phone number marked verified. An absent one leads to
 * SMS_VERIFICATION_ERROR.
 */
package com.google.android.libraries.deepauth;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.google.android.libraries.deepauth.accountcreation.CollectedClaims;
import com.google.android.libraries.deepauth.accountcreation.WhitePagesVerification;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

@SuppressLint({"StaticFieldLeak"})
public final class EnterSmsCodeCompletionState$VerifySmsCodeTask extends AsyncTask {
    private final String code;
    public final SettableFuture<GDI$TokenResponse> resultFuture = new SettableFuture<>();
    private final EnterSmsCodeCompletionState state;

    // On success the phone number is marked verified; otherwise the error screen is shown.
    @Override
    protected final void onPostExecute(Object obj) {
        Optional optional = (Optional) obj;
        // The stored verification is cleared whichever way the check went.
        CompletionStateImpl withWhitePagesVerification = this.state.completionState.withWhitePagesVerification(null);
        // On success the claims are copied from the original state's collected claims, with only
        // phoneNumberVerified set to true, and merged into the cleared state.
        this.resultFuture.set(new GDI$TokenResponse(optional.isPresent() ? withWhitePagesVerification.withMergedClaims(new CollectedClaims.Builder(this.state.completionState.getCollectedClaims()).setPhoneNumberVerified(true).build()).withUiStateOverride(UiState.CREATE_ACCOUNT) : withWhitePagesVerification.withUiStateOverride(UiState.SMS_VERIFICATION_ERROR)));
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        WhitePagesVerification whitePagesVerification = this.state.completionState.getWhitePagesVerification();
        // Without a stored session there is no request id or session data to send, so the task
        // fails on the worker thread instead.
        if (whitePagesVerification != null) {
            return this.state.whitePagesServiceApi.finishVerification(whitePagesVerification.getRequestId(), this.code, whitePagesVerification.getSessionData(), false);
        }
        throw new NullPointerException("Attempted to verify SMS code without a verification session in-progress.");
    }

    public EnterSmsCodeCompletionState$VerifySmsCodeTask(EnterSmsCodeCompletionState enterSmsCodeCompletionState, String code) {
        this.state = enterSmsCodeCompletionState;
        this.code = code;
    }
}
