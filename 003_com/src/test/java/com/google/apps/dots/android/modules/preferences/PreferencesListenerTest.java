/*
 * Runs PreferencesImpl over a PrefStoreWrapper around a map store that notifies every listener on
 * every putString. The test registers one listener for keys "a" and "b" and writes "a" and "c".
 * Only "a" reaches the list, so key filtering happens above the store. Booleans are then read
 * back, and after disposal a write to the registered key "b" is no longer heard.
 */
package com.google.apps.dots.android.modules.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A preferences listener hears only the keys it registered for, until it is disposed. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesListenerTest {

  /** A store in memory that tells its listeners of each write. */
  private static final class MemoryPrefStore implements PrefStore {
    final Map<String, String> values = new HashMap<>();
    final List<PreferenceListener> listeners = new ArrayList<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
      // Listeners are notified from a copy, so one that disposes itself during the callback does
      // not change the list being iterated.
      for (PreferenceListener listener : new ArrayList<>(listeners)) {
        listener.onPreferenceChanged(key);
      }
    }

    @Override
    public Disposable registerListener(PreferenceListener listener) {
      listeners.add(listener);
      // Disposing removes this listener from the list, after which writes no longer reach it.
      return () -> listeners.remove(listener);
    }
  }

  @Test
  public void listenersHearTheirKeysOnlyUntilDisposed() {
    PreferencesImpl prefs =
        new PreferencesImpl(null, new PrefStoreWrapper(new MemoryPrefStore()), null, null);
    List<String> heard = new ArrayList<>();
    // The listener receives key names; the store reports every key, so narrowing to "a" and "b" is
    // done by the preferences layer.
    Disposable registration = prefs.registerListener(heard::add, Arrays.asList("a", "b"));

    prefs.setBoolean("a", true);
    // "c" is written but not registered, so it is not heard.
    prefs.setBoolean("c", true);
    assertEquals(Arrays.asList("a"), heard);
    // The boolean written through setBoolean reads back as true.
    assertTrue(prefs.getBoolean$ar$ds$c3b2a3a4_0("c"));
    // A key never written reads as false.
    assertFalse(prefs.getBoolean$ar$ds$c3b2a3a4_0("unset"));

    registration.dispose();
    // "b" was registered, but after dispose the write is not heard.
    prefs.setBoolean("b", true);
    assertEquals(Arrays.asList("a"), heard);
  }
}
