/*
 * Holds one pending future of article monetization info and writes its resolved value into an
 * analytics event's action targets. setFuture stores the future. replaceMonetizationInfo takes it
 * out atomically and waits briefly off the main thread. It then rebuilds the action proto through
 * nested builders and stores the action back on the event's log-event builder. The static helper
 * does the same for a caller's own future, using a throwaway instance.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ArticleReadingScreenMonetizationInfo {
    /**
     * Shared between setFuture and replaceMonetizationInfo; the atomic swap lets only one caller
     * claim a stored future.
     */
    private final AtomicReference<ListenableFuture<PlayNewsstand$ArticleMonetizationInfo>> monetizationInfoFuture = new AtomicReference<>();

    /** Copies the pending monetization info into every action target of the event that already carries one. */
    public final void replaceMonetizationInfo(A2Event a2Event) {
        // Taking and clearing in one step means each future is applied once; a second call without
        // a new setFuture returns here.
        ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> future = this.monetizationInfoFuture.getAndSet(null);
        if (future == null) {
            return;
        }
        // The wait below blocks, so this must not run on the main thread.
        AsyncUtil.checkNotMainThread();
        // Waits up to 300 milliseconds; a null result leaves the event unchanged.
        PlayNewsstand$ArticleMonetizationInfo nullingGet = AsyncUtil.nullingGet(future, true, 300L, TimeUnit.MILLISECONDS);
        if (nullingGet == null) {
            return;
        }
        PlayNewsstand$PlayNewsstandLogEvent$Builder proto = a2Event.toProto();
        PlayNewsstand$PlayNewsstandLogEvent logEvent = proto.instance;
        // Bit 1 marks the action field as set; an event with no action has no targets to update.
        if ((logEvent.bitField0_ & 1) == 0) {
            return;
        }
        PlayNewsstand$Action action = logEvent.action_;
        if (action == null) {
            action = PlayNewsstand$Action.DEFAULT_INSTANCE;
        }
        PlayNewsstand$Action$Builder builder = action.toBuilder();
        // The size is reread on each pass, and setTarget replaces in place, so the count stays
        // fixed.
        for (int i = 0; i < builder.instance.target_.size(); i++) {
            PlayNewsstand$Element target = builder.getTarget(i);
            PlayNewsstand$ClientAnalytics clientAnalytics = target.clientAnalytics_;
            if (clientAnalytics == null) {
                clientAnalytics = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE;
            }
            // Bit 16 is the flag set alongside articleMonetizationInfo below, so only targets that
            // already carry a value get it overwritten; the rest are left as they were.
            if ((clientAnalytics.bitField0_ & 16) != 0) {
                PlayNewsstand$Element$Builder builder2 = target.toBuilder();
                PlayNewsstand$ClientAnalytics clientAnalytics2 = target.clientAnalytics_;
                if (clientAnalytics2 == null) {
                    clientAnalytics2 = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE;
                }
                PlayNewsstand$ClientAnalytics$Builder builder3 = clientAnalytics2.toBuilder();
                // copyOnWrite gives the builder its own instance, so writing fields directly does
                // not change the message it was built from.
                builder3.copyOnWrite();
                PlayNewsstand$ClientAnalytics clientAnalytics3 = builder3.instance;
                clientAnalytics3.articleMonetizationInfo_ = nullingGet;
                clientAnalytics3.bitField0_ |= 16;
                builder2.copyOnWrite();
                PlayNewsstand$Element element = builder2.instance;
                PlayNewsstand$ClientAnalytics updatedAnalytics = builder3.build();
                // getClass() throws NullPointerException on a null message before it is stored.
                updatedAnalytics.getClass();
                element.clientAnalytics_ = updatedAnalytics;
                element.bitField0_ |= 16;
                // Replaces the i-th target with the rebuilt element, keeping the list size.
                builder.setTarget$ar$ds(i, builder2);
            }
        }
        // The rebuilt action goes back into the builder returned by toProto, with its presence bit
        // set again.
        proto.copyOnWrite();
        PlayNewsstand$PlayNewsstandLogEvent playNewsstandLogEvent = proto.instance;
        PlayNewsstand$Action updatedAction = builder.build();
        updatedAction.getClass();
        playNewsstandLogEvent.action_ = updatedAction;
        playNewsstandLogEvent.bitField0_ |= 1;
    }

    /** replaceMonetizationInfo for a future its caller holds (the meter events' own future). */
    public static void replaceMonetizationInfoInA2Event(A2Event a2Event, ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> future) {
        ArticleReadingScreenMonetizationInfo monetizationInfo = new ArticleReadingScreenMonetizationInfo();
        monetizationInfo.setFuture(future);
        monetizationInfo.replaceMonetizationInfo(a2Event);
    }

    /**
     * Overwrites any future not yet consumed; passing null clears it, so the next
     * replaceMonetizationInfo returns early.
     */
    public final void setFuture(ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> listenableFuture) {
        this.monetizationInfoFuture.set(listenableFuture);
    }
}
