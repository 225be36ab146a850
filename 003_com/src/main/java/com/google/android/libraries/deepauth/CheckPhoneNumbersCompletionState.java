/*
 * Looks up the user's phone numbers through a BaseFetchPhoneNumbersTask and turns the outcome into
 * the next completion state, published through a SettableFuture. FetchPhoneNumberTask is an inner
 * class, so it reads the outer application, service API and completionState. A non-empty result
 * moves the UI to CREATE_ACCOUNT and records that the number was found in white pages. An empty
 * result, or a failure, moves to ENTER_PHONE_NUMBER, marks the direct add-phone step as skipped
 * and records the number as not found.
 */
package com.google.android.libraries.deepauth;

import android.app.Application;
import android.util.Log;

import com.google.android.libraries.deepauth.api.WhitePagesServiceApi;
import com.google.android.libraries.deepauth.util.PhoneNumberUtils.BaseFetchPhoneNumbersTask;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.List;

public class CheckPhoneNumbersCompletionState {
    public final Application application;
    public final CompletionStateImpl completionState;
    public final WhitePagesServiceApi whitePagesServiceApi;

    CheckPhoneNumbersCompletionState(Application application, WhitePagesServiceApi whitePagesServiceApi, CompletionStateImpl completionState) {
        this.application = application;
        this.whitePagesServiceApi = whitePagesServiceApi;
        this.completionState = completionState;
    }

    final class FetchPhoneNumberTask extends BaseFetchPhoneNumbersTask {
        /**
         * Completed by onSuccess, which onFailure also routes through, with the chosen next state
         * wrapped in a GDI$TokenResponse.
         */
        public final SettableFuture<GDI$TokenResponse> resultFuture = new SettableFuture<>();

        FetchPhoneNumberTask() {
            // Passes the outer instance's application and service API to the base task.
            super(CheckPhoneNumbersCompletionState.this.application, CheckPhoneNumbersCompletionState.this.whitePagesServiceApi);
        }

        // A failed lookup is treated like finding no phone numbers.
        @Override
        public final void onFailure(Exception exc) {
            Log.e(CheckPhoneNumbersCompletionState.LOG_TAG, "Failed to fetch phone numbers", exc);
            onSuccess(Collections.emptyList());
        }

        @Override
        public final void onSuccess(List<String> list) {
            // Which screen comes next depends only on whether any number came back, not on how
            // many. One number and several both lead to CREATE_ACCOUNT.
            if (list.isEmpty()) {
                this.resultFuture.set(new GDI$TokenResponse(CheckPhoneNumbersCompletionState.this.completionState.withUiStateOverride(UiState.ENTER_PHONE_NUMBER).withSkippedDirectToAddPhone(true).withPhoneNumberInWhitePages(false)));
                return;
            }
            this.resultFuture.set(new GDI$TokenResponse(CheckPhoneNumbersCompletionState.this.completionState.withUiStateOverride(UiState.CREATE_ACCOUNT).withPhoneNumberInWhitePages(true)));
        }
    }

    /**
     * Evaluates to "CheckPhoneNumbersCompletionState" and tags the failure log above.
     */
    public static final String LOG_TAG = CheckPhoneNumbersCompletionState.class.getSimpleName();
}
