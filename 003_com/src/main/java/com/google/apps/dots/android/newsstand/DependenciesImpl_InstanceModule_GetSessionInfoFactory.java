/*
 * Produces a SessionInfo stamp for one logged event. Under the sessionizer's lock it marks
 * activity, starts a new session when needed, and records the session id, elapsed session time and
 * event number before advancing the counter. Each get() call therefore consumes one event number
 * and yields a distinct value.
 */
package com.google.apps.dots.android.newsstand;

import android.os.SystemClock;

import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo$Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetSessionInfoFactory implements Factory<PlayNewsstand$SessionInfo> {
    private final Provider<A2Sessionizer> a2SessionizerProvider;

    public DependenciesImpl_InstanceModule_GetSessionInfoFactory(Provider<A2Sessionizer> provider) {
        this.a2SessionizerProvider = provider;
    }

    @Override
    public final PlayNewsstand$SessionInfo get() {
        A2Sessionizer a2Sessionizer = this.a2SessionizerProvider.get();
        // Uses the monotonic clock since boot, so inactivity gaps are unaffected by wall-clock
        // changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PlayNewsstand$SessionInfo$Builder createBuilder = (PlayNewsstand$SessionInfo$Builder) PlayNewsstand$SessionInfo.DEFAULT_INSTANCE.createBuilder();
        int eventNumber = 0;
        // Every read and write of sessionizer state happens under its lock, so concurrent callers
        // get distinct event numbers and a consistent session id.
        synchronized (a2Sessionizer.lock) {
            long sinceLastRefresh = elapsedRealtime - a2Sessionizer.lastRefreshedMillis;
            // The refresh time is updated before the timeout check, so every call counts as
            // activity and keeps the current session alive.
            a2Sessionizer.lastRefreshedMillis = elapsedRealtime;
            // Start a new session when none exists or after 30 minutes of inactivity.
            if (a2Sessionizer.sessionId == null || sinceLastRefresh > 1800000) {
                // For example, with the last refresh at 1,000 ms and now at 1,801,001 ms, the gap
                // is 1,800,001 ms, above the limit, so a reset happens; a gap of exactly 1,800,000
                // ms keeps the session.
                a2Sessionizer.resetSessionInternal(true, elapsedRealtime, sinceLastRefresh);
            }
            String sessionId = a2Sessionizer.sessionId;
            // Copy-on-write guard: if the builder's message was already built, it is copied before
            // mutation so the built message stays unchanged.
            if (createBuilder.isBuilt) {
                createBuilder.copyOnWriteInternal();
                createBuilder.isBuilt = false;
            }
            PlayNewsstand$SessionInfo playNewsstand$SessionInfo = (PlayNewsstand$SessionInfo) createBuilder.instance;
            // Throws NullPointerException if the session id is still null after the reset step.
            sessionId.getClass();
            // Each bit in bitField0_ marks one field as set: 1 for session id, 2 for session time,
            // 4 for event number.
            playNewsstand$SessionInfo.bitField0_ |= 1;
            playNewsstand$SessionInfo.sessionId_ = sessionId;
            long sessionTimeMillis = elapsedRealtime - a2Sessionizer.sessionStartMillis;
            playNewsstand$SessionInfo.bitField0_ |= 2;
            playNewsstand$SessionInfo.sessionTimeMillis_ = sessionTimeMillis;
            // Captured in a local so the log line after the lock is released reports the number
            // assigned here, even if another call advances the counter meanwhile.
            eventNumber = a2Sessionizer.nextEventNumber;
            playNewsstand$SessionInfo.bitField0_ |= 4;
            playNewsstand$SessionInfo.eventNumber_ = eventNumber;
            a2Sessionizer.nextEventNumber++;
        }
        A2Sessionizer.LOGD.v("Created event with event number: %d", eventNumber);
        PlayNewsstand$SessionInfo playNewsstand$SessionInfo2 = (PlayNewsstand$SessionInfo) createBuilder.build();
        Preconditions.checkNotNullFromProvides$ar$ds(playNewsstand$SessionInfo2);
        return playNewsstand$SessionInfo2;
    }
}
