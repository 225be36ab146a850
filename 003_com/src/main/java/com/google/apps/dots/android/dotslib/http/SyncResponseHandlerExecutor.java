/*
 * Batches market document requests into one sync request header, each paired with a callback, then
 * runs a single sync call on the network API queue. Requests must be added before execute, because
 * the header is built at that point. Every callback receives the same answer, in the order the
 * callbacks were added. An offline device, a failed call or a non-OK result reaches every callback
 * as an exception.
 */
package com.google.apps.dots.android.dotslib.http;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.sync.OfflineSyncException;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsSync;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Sends several requests in one call of the sync API, then gives the answer to the callback of
 * each request (or the failure, when the call or the answer failed).
 */
public class SyncResponseHandlerExecutor {
  private final DotsSync.SyncRequestHeader.Builder header;
  /**
   * The callback at index i belongs to the i-th API request added through this executor.
   */
  private final List<DotsCallback<SyncResponseData>> callbacks = Lists.newArrayList();

  public SyncResponseHandlerExecutor(DotsSync.SyncRequestHeader.Builder header) {
    this.header = header;
  }

  public void addMarketDocumentRequest(DotsSync.SyncRequestHeader.MarketDocumentRequest request,
      DotsCallback<SyncResponseData> callback) {
    header.addApiRequest(
        DotsSync.SyncRequestHeader.ApiRequest.newBuilder().setMarketDocumentRequest(request));
    callbacks.add(callback);
  }

  /** Sends the requests on the network queue. */
  public void execute(AsyncHelper asyncHelper) {
    // buildPartial skips the protobuf required-field check, so the header is sent even if required
    // fields are unset.
    final DotsSync.SyncRequestHeader request = header.buildPartial();
    Callable<Void> call = new Callable<Void>() {
      @Override
      public Void call() {
        try {
          // Checks connectivity before any network attempt. The OfflineSyncException reaches every
          // callback through the catch below.
          if (!DotsDepend.connectivityManager().isConnected()) {
            throw new OfflineSyncException();
          }
          SyncResponseData data = SyncResponseData.fetch(DotsDepend.httpClient(),
              DotsDepend.dotsUris(), request);
          for (DotsCallback<SyncResponseData> callback : callbacks) {
            // A non-OK result code in the answer's header fails each callback with a
            // BlastApiException built from the answer.
            if (data.isOk()) {
              callback.onSuccess(data);
            } else {
              callback.onException(new BlastApiException(data));
            }
          }
        } catch (Exception e) {
          // Catches any exception, including one thrown from a callback, and passes it to every
          // callback's onException.
          for (DotsCallback<SyncResponseData> callback : callbacks) {
            callback.onException(e);
          }
        }
        return null;
      }
    };
    // With no AsyncHelper, the call is submitted straight to the NETWORK_API queue.
    if (asyncHelper != null) {
      asyncHelper.submit(DotsAsyncTask.Queue.NETWORK_API, call);
    } else {
      DotsAsyncTask.Queue.NETWORK_API.submit(call);
    }
  }
}
