/*
 * Runs as a queued background task that sends the pixel-tracking requests saved in preferences. If
 * reading them fails, the task logs the error and goes on with an empty list. For each request it
 * checks connectivity. When online, it skips retries still inside their backoff window and
 * otherwise sends a GET for the request's URL under the request's account, with the result going
 * to PixelTrackerRequestStore$4. When offline, it drops requests past the expiry age and hands the
 * rest back to the store's submit.
 */
package com.google.apps.dots.android.modules.store.pixeltracking;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.analytics.pixeltracking.PTUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableMap;

import java.util.Iterator;
import java.util.List;

final class PixelTrackerRequestStore$3 extends QueueTask  {
    /**
     * Owning store; supplies the backoff base and multiplier, the submit call for offline
     * requests, and the callback's context.
     */
    final PixelTrackerRequestStore pixelTrackerRequestStore;

    public PixelTrackerRequestStore$3(PixelTrackerRequestStore pixelTrackerRequestStore, Queue queue) {
        super(queue);
        this.pixelTrackerRequestStore = pixelTrackerRequestStore;
    }

    @Override
    protected final void doInBackground() {
        List requests;
        try {
            requests = PTUtil.getPixelTrackingRequestLog(true).requests_;
        } catch (RuntimeException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(PixelTrackerRequestStore.logger.atSevere(),
                    "Getting batched pixel tracker requests from preference failed",
                    "com/google/apps/dots/android/modules/store/pixeltracking/PixelTrackerRequestStore",
                    "getPixelTrackerRequestsFromPref", '\u0096', "PixelTrackerRequestStore.java", e);
            // With the empty fallback the loop does nothing, so a failed read sends no requests on
            // this run.
            requests = RegularImmutableList.EMPTY;
        }
        Iterator it = requests.iterator();
        while (it.hasNext()) {
            DotsClient$PixelTrackerRequest request = (DotsClient$PixelTrackerRequest) it.next();
            // Connectivity is checked per request, so if the connection drops partway through, the
            // remaining requests take the offline branch.
            if (NSInject.get(NSConnectivityManager.class).isConnected) {
                PixelTrackerRequestStore store = this.pixelTrackerRequestStore;
                // Retried requests wait out an exponential backoff before being sent again.
                if (request.numTries_ != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A request stamped in the future skips the backoff test and is sent at once.
                    if (request.requestTimestamp_ <= currentTimeMillis) {
                        // Example with base 1000 ms, multiplier 2 and numTries 3: backoff is 1000
                        // × 2³ = 8000 ms, so a request stamped 5000 ms ago is skipped (5000 ≤
                        // 8000).
                        double backoffMs = store.backoffBaseMs * Math.pow(store.backoffMultiplier, request.numTries_);
                        if (currentTimeMillis - request.requestTimestamp_ <= (long) backoffMs) {
                            continue;
                        }
                    }
                }
                String accountName = request.account_;
                String accountType = request.accountType_;
                // Requests saved without an account type fall back to the "com.google" type.
                if (accountType == null) {
                    accountType = "com.google";
                }
                Account currentAccount = NSInject.get(AccountNameManager.class)
                        .getCurrentAccount(accountName, accountType);
                NSClient client = NSInject.get(NSClient.class);
                // The store and the request go to the callback, so the callback can update that
                // exact request once the GET completes.
                Async.addCallback$ar$ds$fbb7fcaf_0(client.request(new AsyncToken(currentAccount),
                        new NSClient$ClientRequest(request.requestUrl_, null, null, null, 1, null,
                        RegularImmutableMap.EMPTY, "GET", false, null, true)),
                        new PixelTrackerRequestStore$4(store, request));
            } else {
                Logd logd = PixelTrackerRequestStore.LOGD;
                logd.w("No connections available. Request: %s can't be submitted.", request.requestUrl_);
                // Age is measured from initTimestamp_, the first creation time, not
                // requestTimestamp_, so retries don't extend a request's life.
                if (System.currentTimeMillis() - request.initTimestamp_ > PixelTrackerRequestStore.CLEANUP_EXPIRY_MS) {
                    logd.w("Request: %s has expired after 3 days. Discard it", request.requestUrl_);
                } else  {
                    this.pixelTrackerRequestStore.submit(request);
                }
            }
        }
    }
}
