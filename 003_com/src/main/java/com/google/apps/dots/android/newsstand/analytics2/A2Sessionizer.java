package com.google.apps.dots.android.newsstand.analytics2;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Base64;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

import java.security.SecureRandom;
import java.util.Random;

/**
 * A2Sessionizer determines session boundaries and keeps track of events.
 *
 * Current design calls a session one timeframe of log events with a single session id.
 * We define a session as a set of log events that are within 30 mins of each other.
 *
 * This is thread safe.
 */

public final class A2Sessionizer {
  private static final Logd LOGD = Logd.get(A2Sessionizer.class);
  /**
   * 30 minutes is 1,800,000 ms. Only a gap strictly longer than this starts a new session.
   */
  private static final long MAX_INACTIVITY_MILLIS = 30 * 60 * 1000L;

  private final Object lock = new Object();
  /** General purpose random to make random ids. */
  private Random random = null;
  private String sessionId;
  /** When the last event in this session was received */
  private long lastRefreshedMillis;
  /** When this session began wrt elapsedTime() */
  private long sessionStartMillis;

  private int nextEventNumber = 0;

  /** Returns SessionInfo which fills up to how long it was since the session
   * started and the sequence id wrt this session for the next event the caller
   * is about to make. */
  public PlayNewsstand.SessionInfo getSessionInfo() {
    return getSessionInfo(SystemClock.elapsedRealtime());
  }

  /** Returns SessionInfo which fills up to how long it was since the session
   * started and the sequence id wrt this session for the next event the caller
   * is about to make. */
  public PlayNewsstand.SessionInfo getSessionInfo(long eventTimeMillis) {
    PlayNewsstand.SessionInfo s = new PlayNewsstand.SessionInfo();
    int logEventNumberForLog;
    synchronized(lock) {
      // The gap is measured from the previous event, not from the session start. Events at 0, 20
      // and 45 minutes share one session, while a 31-minute gap starts a new one.
      long delta = eventTimeMillis - lastRefreshedMillis;
      lastRefreshedMillis = eventTimeMillis;
      // The first call always starts a session because sessionId is null. An event time earlier
      // than the previous one gives a negative delta and stays in the current session.
      if (sessionId == null || delta > MAX_INACTIVITY_MILLIS) {
        String oldId = sessionId;
        sessionId = generateSessionId();
        LOGD.v("Starting new session: %s, old session:%s, lastEventMs: %d", sessionId, oldId,
            delta);
        sessionStartMillis = eventTimeMillis;
        nextEventNumber = 0;
      }
      s.setSessionId(sessionId);
      s.setSessionTimeMillis(eventTimeMillis - sessionStartMillis);
      s.setEventNumber(nextEventNumber);
      // Captured under the lock so the log shows the number this call took.
      logEventNumberForLog = nextEventNumber;
      ++nextEventNumber;
    }
    LOGD.v("Created event with event number: %d", logEventNumberForLog);
    return s;
  }

  /**
   * Returns a new random session id, unique enough to allow grouping of events
   * during a session.
   *
   * This relaxes StrictMode disk read checks while the SecureRandom is created
   * and used.
   */
  @SuppressLint("TrulyRandom")
  private String generateSessionId() {
    // The policy is restored in finally even if creating or using the random throws.
    StrictMode.ThreadPolicy originalThreadPolicy = StrictMode.allowThreadDiskReads();
    final byte[] bytes = new byte[12];
    try {
      // Created once and then reused. This method runs only inside the lock in getSessionInfo.
      if (random == null) {
        random = new SecureRandom();
      }
      random.nextBytes(bytes);
    } finally {
      StrictMode.setThreadPolicy(originalThreadPolicy);
    }
    // 12 random bytes encode to 16 URL-safe base64 characters.
    return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
  }
}
