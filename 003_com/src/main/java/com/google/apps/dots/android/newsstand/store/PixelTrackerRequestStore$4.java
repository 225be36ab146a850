/*
 * Callback for one pixel tracker network send. On success it closes the response body and tracks a
 * success event. On failure it tracks an error event, rebuilds the request with numTries raised by
 * one and requestTimestamp set to now, and hands it back to the store only while numTries stays
 * below maxNumOfRetries. PixelTrackerRequestStore$3 later reads that timestamp and count to decide
 * whether the retry is still inside its backoff window.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.analytics.trackable.PixelTrackingSuccessEvent;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.newsstand.analytics.trackable.PixelTrackingErrorEvent;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest$Builder;
import com.google.common.util.concurrent.FutureCallback;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

final class PixelTrackerRequestStore$4 implements FutureCallback {
    final PixelTrackerRequestStore requestStore;
    final DotsClient$PixelTrackerRequest request;

    PixelTrackerRequestStore$4(PixelTrackerRequestStore requestStore, DotsClient$PixelTrackerRequest request) {
        this.requestStore = requestStore;
        this.request = request;
    }

    @Override
    public final void onFailure(Throwable t) {
        PixelTrackerRequestStore.logger.atWarning().withCause(t).withInjectedLogSite("com/google/apps/dots/android/newsstand/store/PixelTrackerRequestStore$4", "onFailure", 219, "PixelTrackerRequestStore.java").log("Pixel tracking request failed for url : %s", this.request.requestUrl_);
        // A request without a play log event is tracked with the default instance, so the event
        // always carries one.
        PlayNewsstand$PlayNewsstandLogEvent playLogEvent = this.request.playLogEvent_ == null ? PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE : this.request.playLogEvent_;
        new PixelTrackingErrorEvent(this.request.requestUrl_, playLogEvent, t).withoutView().track(false);
        // The request is copied into a builder, so the original held by this callback stays
        // unchanged while the count and timestamp are edited.
        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) this.request.dynamicMethod$ar$edu(5);
        builder.internalMergeFrom(this.request);
        DotsClient$PixelTrackerRequest$Builder requestBuilder = (DotsClient$PixelTrackerRequest$Builder) builder;
        int numTries = ((DotsClient$PixelTrackerRequest) requestBuilder.instance).numTries_ + 1;
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        DotsClient$PixelTrackerRequest instance = (DotsClient$PixelTrackerRequest) requestBuilder.instance;
        instance.bitField0_ |= 0x10;
        instance.numTries_ = numTries;
        long currentTimeMillis = System.currentTimeMillis();
        // This check runs again before the second edit, so that edit also goes to an unbuilt copy.
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        DotsClient$PixelTrackerRequest updatedInstance = (DotsClient$PixelTrackerRequest) requestBuilder.instance;
        updatedInstance.bitField0_ |= 0x40;
        updatedInstance.requestTimestamp_ = currentTimeMillis;
        DotsClient$PixelTrackerRequest updatedRequest = (DotsClient$PixelTrackerRequest) requestBuilder.build();
        Object[] logArgs = {updatedRequest.requestUrl_};
        // With a limit of 5, each failed send raises numTries by one. The failure that takes it
        // from 4 to 5 is dropped instead of resubmitted.
        if (updatedRequest.numTries_ < this.requestStore.maxNumOfRetries) {
            this.requestStore.submit(updatedRequest);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        NSClient$ClientResponse response = (NSClient$ClientResponse) obj;
        Object[] logArgs = {this.request.requestUrl_};
        if (response != null) {
            // The response data is never read, so the stream is only closed; a null response skips
            // the close.
            FileUtil.closeQuietly(response.data);
        }
        PlayNewsstand$PlayNewsstandLogEvent playLogEvent = this.request.playLogEvent_ == null ? PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE : this.request.playLogEvent_;
        new PixelTrackingSuccessEvent(this.request.requestUrl_, playLogEvent).withoutView().track(false);
    }
}
