/*
 * Assigns analytics events to sessions and numbers them within each session. getSessionInfo holds
 * lock while it measures the gap since its previous call on the elapsed-realtime clock. When there
 * is no session yet, or the gap is over 30 minutes, it calls resetSessionInternal. It then stamps
 * the event with the session id, the time since session start and a running event number.
 * resetSessionInternal records the duration of the session that just ended to a streamz metric,
 * draws a fresh random id and restarts the counter.
 */
package com.google.apps.dots.android.modules.analytics;

import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.libraries.streamz.EventMetric;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo$Builder;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class DotsSessionizer {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/analytics/DotsSessionizer");
  private static final long SESSION_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30);
  private static final String SHARED_PREF_SESSION_DURATION_MILLI_KEY = "sessionDurationMilliAtLastBackground";
  private final ClientStreamz clientStreamz;
  public long lastRefreshedMillis;
  private final Preferences preferences;
  private Random random = null;
  /**
   * getSessionInfo holds this lock while it reads and writes sessionId, sessionStartMillis,
   * lastRefreshedMillis and nextEventNumber.
   */
  public final Object lock = new Object();
  private String sessionId;
  public long sessionStartMillis;
  private int nextEventNumber = 0;

  public DotsSessionizer(ClientStreamz clientStreamz, Preferences preferences) {
    this.clientStreamz = clientStreamz;
    this.preferences = preferences;
  }

  public final PlayNewsstand$SessionInfo getSessionInfo() {
    long nowMillis = SystemClock.elapsedRealtime();
    PlayNewsstand$SessionInfo$Builder sessionInfoBuilder = (PlayNewsstand$SessionInfo$Builder) PlayNewsstand$SessionInfo.DEFAULT_INSTANCE.createBuilder();
    int eventNumber;
    synchronized (this.lock) {
      // Example: previous call at 1,000,000 ms and now at 2,900,000 gives a gap of 1,900,000,
      // which is above the 1,800,000 timeout, so a new session starts. The timestamp is stored
      // before any reset, so the next gap is measured from now. On the first call
      // lastRefreshedMillis is 0 and the gap equals uptime, but the null sessionId forces a reset
      // anyway.
      long msSinceLastEvent = nowMillis - this.lastRefreshedMillis;
      this.lastRefreshedMillis = nowMillis;
      if (this.sessionId == null || msSinceLastEvent > SESSION_TIMEOUT_MILLIS) {
        resetSessionInternal(true, nowMillis, msSinceLastEvent);
      }
      String currentSessionId = this.sessionId;
      sessionInfoBuilder.copyOnWrite();
      PlayNewsstand$SessionInfo sessionInfo = (PlayNewsstand$SessionInfo) sessionInfoBuilder.instance;
      currentSessionId.getClass();
      // Bits 1, 2 and 4 of bitField0_ mark sessionId, sessionTimeMillis and eventNumber as present
      // in the built message.
      sessionInfo.bitField0_ |= 1;
      sessionInfo.sessionId_ = currentSessionId;
      long sessionTimeMillis = nowMillis - this.sessionStartMillis;
      sessionInfoBuilder.copyOnWrite();
      PlayNewsstand$SessionInfo sessionInfo2 = (PlayNewsstand$SessionInfo) sessionInfoBuilder.instance;
      sessionInfo2.bitField0_ |= 2;
      sessionInfo2.sessionTimeMillis_ = sessionTimeMillis;
      int currentEventNumber = this.nextEventNumber;
      sessionInfoBuilder.copyOnWrite();
      PlayNewsstand$SessionInfo sessionInfo3 = (PlayNewsstand$SessionInfo) sessionInfoBuilder.instance;
      sessionInfo3.bitField0_ |= 4;
      sessionInfo3.eventNumber_ = currentEventNumber;
      // Post-increment: the first event after a reset carries number 0, the next one 1.
      eventNumber = this.nextEventNumber++;
    }
    logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/analytics/DotsSessionizer", "getSessionInfo", 71, "DotsSessionizer.java").log("Created event with event number: %d", eventNumber);
    return (PlayNewsstand$SessionInfo) sessionInfoBuilder.build();
  }

  public final void resetSessionInternal(boolean isContinuation, long timeMillis, long msSinceLastEvent) {
    long msElapsed;
    // The timeout path passes true, so the duration is read from the account preference, which
    // defaults to -1 when absent. Passing false measures instead from sessionStartMillis to
    // timeMillis.
    if (isContinuation) {
      Preferences preferences = this.preferences;
      msElapsed = ((AccountPreferencesImpl) preferences.forCurrentAccount()).getLong(SHARED_PREF_SESSION_DURATION_MILLI_KEY, -1L);
    } else {
      msElapsed = timeMillis - this.sessionStartMillis;
    }
    // Zero or negative durations, including the -1 default, are not recorded.
    if (msElapsed > 0) {
      ((EventMetric) this.clientStreamz.appSessionDurationSupplier.get()).record(msElapsed);
    }
    Preferences preferences2 = this.preferences;
    // After recording, -1 is written through the account preferences; a stored -1 would fail the
    // check above if read back.
    preferences2.forCurrentAccount().setSessionDurationAtLastBackgroundMs$ar$ds(-1L);
    String oldSessionId = this.sessionId;
    // Permits disk reads on this thread while SecureRandom is created and filled. The finally
    // block restores the previous policy even if nextBytes throws.
    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
    byte[] buffer = new byte[12];
    try {
      if (this.random == null) {
        this.random = new SecureRandom();
      }
      this.random.nextBytes(buffer);
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
    // 12 random bytes encode to 16 characters. Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING.
    this.sessionId = Base64.encodeToString(buffer, 11);
    logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/analytics/DotsSessionizer", "resetSessionInternal", 102, "DotsSessionizer.java").log("Starting new session: %s, old session:%s, lastEventMs: %d", this.sessionId, oldSessionId, Long.valueOf(msSinceLastEvent));
    // The start time and counter change after the new id, so the next getSessionInfo measures from
    // timeMillis and numbers from 0.
    this.sessionStartMillis = timeMillis;
    this.nextEventNumber = 0;
  }
}
