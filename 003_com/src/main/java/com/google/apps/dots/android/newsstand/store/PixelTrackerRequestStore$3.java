/*
 * Flush pass over the stored pixel tracker requests, run on the CPU queue when the store's cleanup
 * delay fires. It reads the logged requests and handles each one in turn. Offline requests are
 * stored again unless they are older than the expiry. Retries still inside their backoff window
 * are stored again, with a pass scheduled for the window's end. All other requests are sent
 * through NSClient with a PixelTrackerRequestStore$4 callback, which records success or resubmits
 * the request for another try.
 */
package com.google.apps.dots.android.newsstand.store;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.PTUtil;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class PixelTrackerRequestStore$3 extends QueueTask {
    final PixelTrackerRequestStore requestStore;

    PixelTrackerRequestStore$3(PixelTrackerRequestStore requestStore, Queue queue) {
        super(queue);
        this.requestStore = requestStore;
    }

    @Override
    protected final void doInBackground() {
        List<DotsClient$PixelTrackerRequest> requests;
        try {
            requests = PTUtil.getPixelTrackingRequestLog(true).requests_;
        } catch (Exception e) {
            PixelTrackerRequestStore.logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/newsstand/store/PixelTrackerRequestStore", "getPixelTrackerRequestsFromPref", 139, "PixelTrackerRequestStore.java").log("Getting batched pixel tracker requests from preference failed");
            // A failed read is treated as an empty log, so the pass does nothing instead of
            // throwing.
            requests = ImmutableList.of();
        }
        for (final DotsClient$PixelTrackerRequest request : requests) {
            // Connectivity is checked for each request, so a connection lost partway through the
            // loop sends the remaining requests down the offline branch.
            if (NSDepend.connectivityManager().isConnected) {
                PixelTrackerRequestStore requestStore = this.requestStore;
                String url = request.requestUrl_;
                if (request.numTries_ != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The backoff is the base times the multiplier raised to numTries. With 10000
                    // ms and 2, a request that has failed twice waits 10000 * 2^2 = 40000 ms after
                    // its last attempt.
                    long backoffMs = (long) (((double) requestStore.backoffBaseMs) * Math.pow((double) requestStore.backoffMultiplier, (double) request.numTries_));
                    long elapsed = currentTimeMillis - request.requestTimestamp_;
                    // A retry still inside its exponential backoff window is stored again, and the
                    // next pass is scheduled for the window's end.
                    if (request.requestTimestamp_ <= currentTimeMillis && elapsed <= backoffMs) {
                        requestStore.submit(request);
                        // Example: a request sent 15000 ms ago with a 40000 ms window waits 40000
                        // - 15000 + 1 = 25001 ms. A timestamp in the future fails the first test,
                        // so that request is sent at once.
                        requestStore.requestCleanup(backoffMs - elapsed + 1);
                        continue;
                    }
                }
                Object[] logArgs = {url};
                // A request with no stored account type is resolved under the "com.google" type.
                Account currentAccount = NSDepend.impl.getAccountNameManager().getCurrentAccount(request.account_, request.accountType_ != null ? request.accountType_ : "com.google");
                Async.addCallback(NSDepend.nsClient().request(NSAsyncScope.createToken$ar$ds(currentAccount), new NSClient$ClientRequest(request.requestUrl_, null)), new PixelTrackerRequestStore$4(this.requestStore, request));
            } else {
                PixelTrackerRequestStore.LOGD.w("No connections available. Request: %s can't be submitted.", request.requestUrl_);
                // Expiry is measured from initTimestamp_, not from requestTimestamp_, so repeated
                // offline resubmits cannot keep a request alive past three days.
                if (System.currentTimeMillis() - request.initTimestamp_ > PixelTrackerRequestStore.CLEANUP_EXPIRY_MS) {
                    PixelTrackerRequestStore.LOGD.w("Request: %s has expired after 3 days. Discard it", request.requestUrl_);
                } else {
                    this.requestStore.submit(request);
                }
            }
        }
    }
}
