package com.google.apps.dots.android.modules.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Every logged event carries its session: the same id, a growing event number and the time since
 * the session started, until 30 minutes pass without an event and a new session begins.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DotsSessionizerTest {

  /** The preferences' strings, kept in memory. */
  private static final class MemoryPrefStore implements PrefStore {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      throw new UnsupportedOperationException();
    }
  }

  @Test
  public void sessionsEndAfterThirtyIdleMinutes() {
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    DotsSessionizer sessionizer = new DotsSessionizer(null,
        new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null)));

    PlayNewsstand$SessionInfo first = sessionizer.getSessionInfo();
    assertEquals(0, first.eventNumber_);
    assertEquals(0L, first.sessionTimeMillis_);
    // 12 random bytes, URL-safe Base64 without padding.
    assertEquals(16, first.sessionId_.length());
    assertTrue(first.sessionId_.matches("[A-Za-z0-9_-]+"));

    // Exactly 30 minutes after the last event the session goes on; the time counts from its start.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
    PlayNewsstand$SessionInfo second = sessionizer.getSessionInfo();
    ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
    PlayNewsstand$SessionInfo third = sessionizer.getSessionInfo();
    assertEquals(first.sessionId_, second.sessionId_);
    assertEquals(first.sessionId_, third.sessionId_);
    assertEquals(1, second.eventNumber_);
    assertEquals(2, third.eventNumber_);
    assertEquals(Duration.ofMinutes(10).toMillis(), second.sessionTimeMillis_);
    assertEquals(Duration.ofMinutes(40).toMillis(), third.sessionTimeMillis_);

    // One millisecond more and a new session starts, numbered from 0.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(30).plusMillis(1));
    PlayNewsstand$SessionInfo next = sessionizer.getSessionInfo();
    assertNotEquals(first.sessionId_, next.sessionId_);
    assertEquals(0, next.eventNumber_);
    assertEquals(0L, next.sessionTimeMillis_);
  }
}
