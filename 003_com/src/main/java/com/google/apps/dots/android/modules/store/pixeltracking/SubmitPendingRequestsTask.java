/*
 * Sends the pixel tracker requests saved in the preference log, reading them with
 * getPixelTrackingRequestLog(true). For each request, the task sends it through NSClient under the
 * account it names, puts it back into the log through the store's submit, or drops it. Success and
 * failure are both reported as tracking events. A failure stores a copy with numTries raised and
 * requestTimestamp set to now, so later sweeps wait with exponential backoff until the retry limit
 * is reached. Offline requests are put back until they are more than three days old.
 */
package com.google.apps.dots.android.modules.store.pixeltracking;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.analytics.pixeltracking.PTUtil;
import com.google.apps.dots.android.modules.analytics.pixeltracking.PixelTrackingErrorEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PixelTrackingSuccessEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest$Builder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

import java.util.List;

/** Submit batched requests from preference. */
final class SubmitPendingRequestsTask extends QueueTask {
  final PixelTrackerRequestStore requestStore;

  public SubmitPendingRequestsTask(PixelTrackerRequestStore requestStore, Queue queue) {
    super(queue);
    this.requestStore = requestStore;
  }

  @Override
  protected void doInBackground() {
    List<DotsClient$PixelTrackerRequest> requests;
    try {
      // If reading the log throws, the list is empty and this run sends nothing.
      requests = PTUtil.getPixelTrackingRequestLog(true).requests_;
    } catch (RuntimeException e) {
      PixelTrackerRequestStore.logger.atSevere().withCause(e).log(
          "Getting batched pixel tracker requests from preference failed");
      requests = ImmutableList.of();
    }
    for (final DotsClient$PixelTrackerRequest request : requests) {
      // Connectivity is checked again for each request, so a connection lost partway through sends
      // some requests and requeues the rest.
      if (com.google.apps.dots.android.modules.inject.NSInject.get(NSConnectivityManager.class).isConnected) {
        // If request is retried, calculate backoff wait time and skip if not has reached.
        boolean skipRequest = false;
        // A request that has not been tried yet (numTries 0) is sent at once, without any backoff.
        if (request.numTries_ != 0) {
          long nowTimestamp = System.currentTimeMillis();
          // If requestTimestamp lies in the future, the backoff check is skipped and the request
          // is sent.
          if (request.requestTimestamp_ <= nowTimestamp) {
            double delayTimeMs =
                requestStore.backoffBaseMs * Math.pow(requestStore.backoffMultiplier, request.numTries_);
           // Example: numTries 1 gives a 20000 ms wait. If the last try was 5000 ms ago, the
           // unchanged request is requeued and a sweep is asked for in 20000 - 5000 + 1 = 15001
           // ms, just past the end of the wait.
           if ((nowTimestamp - request.requestTimestamp_) <= (long) delayTimeMs) {
             skipRequest = true;
             requestStore.submit(request);
             requestStore.requestCleanup((long) delayTimeMs - (nowTimestamp - request.requestTimestamp_) + 1);
           }
          }
        }

        if (!skipRequest) {
          String account = request.account_;
          String accountType = request.accountType_;
          // A request with no account type is looked up under "com.google".
          if (accountType == null) {
            accountType = "com.google";
          }
          Account currentAccount = com.google.apps.dots.android.modules.inject.NSInject.get(AccountNameManager.class).getCurrentAccount(
              account, accountType);
          Async.addCallback$ar$ds$fbb7fcaf_0(
              com.google.apps.dots.android.modules.inject.NSInject.get(NSClient.class)
                  .request(
                      new AsyncToken(currentAccount),
                      new NSClient$ClientRequest(request.requestUrl_, null)),
              new FutureCallback<NSClient$ClientResponse>() {
                @Override
                public void onFailure(Throwable t) {
                  PixelTrackerRequestStore.logger.atWarning().withCause(t).log(
                      "Pixel tracking request failed for url : %s", request.requestUrl_);
                  // The error event gets the request's play log event, or the default instance if
                  // none is set.
                  new PixelTrackingErrorEvent(
                      request.requestUrl_,
                      request.playLogEvent_ == null
                          ? PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE
                          : request.playLogEvent_,
                      t).withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
                  DotsClient$PixelTrackerRequest$Builder requestWithRetryCountBuilder =
                      request.toBuilder();
                  // Increment the retry count and record when this attempt happened.
                  int numTries =
                      requestWithRetryCountBuilder.instance.numTries_ + 1;
                  requestWithRetryCountBuilder.copyOnWrite();
                  DotsClient$PixelTrackerRequest retryInstance =
                      requestWithRetryCountBuilder.instance;
                  retryInstance.bitField0_ |= 0x10;
                  retryInstance.numTries_ = numTries;
                  long nowMs = System.currentTimeMillis();
                  requestWithRetryCountBuilder.copyOnWrite();
                  retryInstance = requestWithRetryCountBuilder.instance;
                  retryInstance.bitField0_ |= 0x40;
                  retryInstance.requestTimestamp_ = nowMs;
                  DotsClient$PixelTrackerRequest requestWithRetryCount =
                      requestWithRetryCountBuilder.build();
                  // Example: a fifth failed attempt gives numTries 5, which is not below 5, so the
                  // request is not resubmitted.
                  if (requestWithRetryCount.numTries_ < requestStore.maxNumOfRetries) {
                    requestStore.submit(requestWithRetryCount);
                  }
                }

                @Override
                public void onSuccess(NSClient$ClientResponse clientResponse) {
                  if (clientResponse != null) {
                    // The response body is not read, so its stream is closed here.
                    FileUtil.closeQuietly(clientResponse.data);
                  }
                  new PixelTrackingSuccessEvent(
                      request.requestUrl_,
                      request.playLogEvent_ == null
                          ? PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE
                          : request.playLogEvent_)
                      .withoutView$ar$class_merging().track$ar$ds$26e7d567_0(false);
                }
              });
        }
      } else {
        PixelTrackerRequestStore.LOGD.w("No connections available. Request: %s can't be submitted.", request.requestUrl_);
        // Age is measured from initTimestamp, not from the last try; a younger request is
        // requeued, and that submit schedules another sweep 30 s later while still offline.
        if ((System.currentTimeMillis() - request.initTimestamp_) > PixelTrackerRequestStore.CLEANUP_EXPIRY_MS) {
          PixelTrackerRequestStore.LOGD.w("Request: %s has expired after 3 days. Discard it", request.requestUrl_);
        } else {
          requestStore.submit(request);
        }
      }
    }
  }
}
