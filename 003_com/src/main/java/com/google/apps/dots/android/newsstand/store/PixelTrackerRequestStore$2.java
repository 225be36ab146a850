/*
 * Background task that appends one pixel tracker request to the log kept in global preferences. It
 * reads the current log, copies it into a builder, adds the request to the copied list, and writes
 * the rebuilt log back, so each task grows the stored log by one entry. Any exception along the
 * way is logged as severe with the request URL, and the request is not stored.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.PTUtil;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequest;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog;
import com.google.apps.dots.proto.DotsClient$PixelTrackerRequestLog$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

final class PixelTrackerRequestStore$2 extends QueueTask {
    final DotsClient$PixelTrackerRequest request;

    PixelTrackerRequestStore$2(Queue queue, DotsClient$PixelTrackerRequest request) {
        super(queue);
        this.request = request;
    }

    @Override
    protected final void doInBackground() {
        try {
            DotsClient$PixelTrackerRequestLog requestLog = PTUtil.getPixelTrackingRequestLog(false);
            GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) requestLog.dynamicMethod$ar$edu(5);
            builder.internalMergeFrom(requestLog);
            DotsClient$PixelTrackerRequestLog$Builder newBuilder = (DotsClient$PixelTrackerRequestLog$Builder) builder;
            // If the builder's message was already built, it is copied first so the append below
            // cannot alter a message that has already been handed out.
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWriteInternal();
                newBuilder.isBuilt = false;
            }
            DotsClient$PixelTrackerRequestLog instance = (DotsClient$PixelTrackerRequestLog) newBuilder.instance;
            // Null check on the appended request.
            this.request.getClass();
            // The list on a parsed message may be unmodifiable, so a mutable copy is swapped in
            // before add; otherwise add would throw.
            if (!instance.requests_.isModifiable()) {
                instance.requests_ = GeneratedMessageLite.mutableCopy(instance.requests_);
            }
            instance.requests_.add(this.request);
            NSDepend.prefs().global().setPixelTrackingRequestLog((DotsClient$PixelTrackerRequestLog) newBuilder.build());
        } catch (Exception e) {
            PixelTrackerRequestStore.logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/newsstand/store/PixelTrackerRequestStore$2", "doInBackground", 87, "PixelTrackerRequestStore.java").log("Uploading request %s to preference failed.", this.request.requestUrl_);
        }
    }
}
