/*
 * Stamps analytics events with session data: getSessionInfo returns a SessionInfo proto holding
 * the session id, the milliseconds since the session began and a per-session event number. Every
 * session field is read and written under lock. When there is no session yet, or the gap since the
 * previous call is too long, getSessionInfo calls resetSessionInternal first. A reset records the
 * ending session's duration to a streamz metric, clears the stored background duration, draws a
 * fresh random id and restarts the clock and the event count.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.libraries.streamz.EventMetric;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo$Builder;

import java.security.SecureRandom;
import java.util.Random;

public final class A2Sessionizer {
    private static final String SESSION_DURATION_AT_LAST_BACKGROUND_MS = "sessionDurationMilliAtLastBackground";
    private final ClientStreamz clientStreamz;
    /**
     * Elapsed-realtime of the last getSessionInfo call; it starts at 0, so the first call sees a
     * gap equal to the whole uptime, though the null sessionId forces a reset anyway.
     */
    public long lastRefreshedMillis;
    /**
     * Number handed to the next event; it restarts at 0 with each session.
     */
    public int nextEventNumber;
    private final Preferences preferences;
    private Random random;
    public final Object lock = new Object();
    public String sessionId = null;
    public long sessionStartMillis = 0;
    public static final Logd LOGD = Logd.get(A2Sessionizer.class);

    public A2Sessionizer(ClientStreamz clientStreamz, Preferences preferences) {
        this.random = null;
        this.nextEventNumber = 0;
        this.clientStreamz = clientStreamz;
        this.preferences = preferences;
    }

    public final PlayNewsstand$SessionInfo getSessionInfo() {
        long currMillis = SystemClock.elapsedRealtime();
        PlayNewsstand$SessionInfo$Builder sessionInfo = (PlayNewsstand$SessionInfo$Builder) PlayNewsstand$SessionInfo.DEFAULT_INSTANCE.createBuilder();
        int eventId;
        synchronized (this.lock) {
            long timeSinceLastRefresh = currMillis - this.lastRefreshedMillis;
            this.lastRefreshedMillis = currMillis;
            // A new session starts after 30 minutes without events.
            if (this.sessionId == null || timeSinceLastRefresh > 1800000L) {
                resetSessionInternal(true, currMillis, timeSinceLastRefresh);
            }

            String str = this.sessionId;
            sessionInfo.copyOnWrite();
            PlayNewsstand$SessionInfo playNewsstand$SessionInfo = (PlayNewsstand$SessionInfo) sessionInfo.instance;
            str.getClass();
            playNewsstand$SessionInfo.bitField0_ |= 1;
            playNewsstand$SessionInfo.sessionId_ = str;
            // Both times come from SystemClock.elapsedRealtime, so wall-clock changes do not
            // affect the difference.
            long sessionTimeMillis = currMillis - this.sessionStartMillis;
            sessionInfo.copyOnWrite();
            PlayNewsstand$SessionInfo playNewsstand$SessionInfo2 = (PlayNewsstand$SessionInfo) sessionInfo.instance;
            playNewsstand$SessionInfo2.bitField0_ |= 2;
            playNewsstand$SessionInfo2.sessionTimeMillis_ = sessionTimeMillis;
            int i = this.nextEventNumber;
            sessionInfo.copyOnWrite();
            PlayNewsstand$SessionInfo playNewsstand$SessionInfo3 = (PlayNewsstand$SessionInfo) sessionInfo.instance;
            playNewsstand$SessionInfo3.bitField0_ |= 4;
            playNewsstand$SessionInfo3.eventNumber_ = i;
            // Copied while the lock is still held, so the log line below reports this event's
            // number even if another thread advances the counter first.
            eventId = this.nextEventNumber;
            this.nextEventNumber++;
        }
        LOGD.v("Created event with event number: %d", eventId);

        return (PlayNewsstand$SessionInfo) sessionInfo.build();
    }

    public final void resetSessionInternal(boolean fromBackground, long currMillis, long timeSinceLastRefresh) {
        // After a background gap the duration is the value stored in account preferences, with -1
        // as the default; otherwise it is the span since sessionStartMillis.
        long duration = fromBackground ? ((AccountPreferencesImpl) this.preferences.forCurrentAccount()).getLong(SESSION_DURATION_AT_LAST_BACKGROUND_MS, -1L) : currMillis - this.sessionStartMillis;
        // Non-positive values, including the -1 default, are not recorded.
        if (duration > 0) {
            ((EventMetric)this.clientStreamz.appSessionDurationSupplier.get()).record(duration);
        }
        // Set back to -1 so a stored duration is reported at most once.
        this.preferences.forCurrentAccount().setSessionDurationAtLastBackgroundMs$ar$ds(-1L);

        String oldSessionId = this.sessionId;
        // Disk reads are allowed only around random generation, and the finally block restores the
        // previous policy even if generation throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        // 12 bytes encode to exactly 16 Base64 characters (96 bits / 6), so no padding arises.
        byte[] bytes = new byte[12];
        try {
            if (this.random == null) {
                this.random = new SecureRandom();
            }
            this.random.nextBytes(bytes);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
        // URL-safe, unpadded, single-line encoding.
        String str = Base64.encodeToString(bytes, 11);
        this.sessionId = str;
        LOGD.v("Starting new session: %s, old session:%s, lastEventMs: %d", str, oldSessionId, timeSinceLastRefresh);
        // The new session starts at the call time, so the first event after a reset gets event
        // number 0 and sessionTimeMillis 0.
        this.sessionStartMillis = currMillis;
        this.nextEventNumber = 0;
    }
}
