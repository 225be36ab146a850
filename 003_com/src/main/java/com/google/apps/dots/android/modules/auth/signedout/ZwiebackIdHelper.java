/*
 * Fetches the pseudonymous ID token from Google Play services and shares it as a future. The first
 * call starts the request and caches pendingFuture. Later calls return that same future, finished
 * or not, so each instance makes at most one request. A failed task or a null result is logged,
 * and the future completes with null rather than failing, so callers must handle a null ID.
 */
package com.google.apps.dots.android.modules.auth.signedout;

import android.content.Context;

import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.pseudonymous.PseudonymousId;
import com.google.android.gms.pseudonymous.PseudonymousIdClient;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;
import com.google.android.gms.tasks.Task;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import _COROUTINE._BOUNDARY;

public final class ZwiebackIdHelper {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/auth/signedout/ZwiebackIdHelper");
    private final Context appContext;
    public NSSettableFuture pendingFuture;

    public ZwiebackIdHelper(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Synchronized so that two first calls racing each other cannot both start a request.
     */
    public final synchronized ListenableFuture getZwiebackIdFuture() {
        if (this.pendingFuture == null) {
            Api$ClientKey clientKey = PseudonymousId.CLIENT_KEY;
            Task token = new PseudonymousIdClient(appContext).getToken();
            // Assigned before the listener is added, so the callback finds a non-null future even
            // if the task has already completed.
            this.pendingFuture = new NSSettableFuture(true);
            token.addOnCompleteListener$ar$ds(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    this.pendingFuture.set(((PseudonymousIdToken) task.getResult()).value);
                    return;
                }
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atWarning(),
                        "Unable to fetch zwieback cookie",
                        "com/google/apps/dots/android/modules/auth/signedout/ZwiebackIdHelper", "getZwiebackIdFuture", '+',
                        "ZwiebackIdHelper.java", task.getException());
                // A null result is cached like a success, so this instance never retries.
                this.pendingFuture.set(null);
            });
        }
        return this.pendingFuture;
    }
}
