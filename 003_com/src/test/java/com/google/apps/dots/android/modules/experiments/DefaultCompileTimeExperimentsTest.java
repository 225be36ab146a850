/*
 * Checks that compile-time experiment recruitment is stored once in global preferences. It also
 * checks that the recruited arm counts as enabled only while the supplied permitted set contains
 * it. Preferences run on an in-memory PrefStore, so a recruitment written by one
 * DefaultCompileTimeExperiments is seen by the next one built over the same prefs. The first
 * instance initializes twice to show that the second call keeps the stored arm. A second instance
 * with an empty permitted set then reports nothing enabled.
 */
package com.google.apps.dots.android.modules.experiments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.collect.ImmutableSet;

import host.ProgramTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An install is recruited once into one arm of a study; the arm counts only while permitted. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultCompileTimeExperimentsTest {

  /**
   * A PrefStore backed by a HashMap: a missing key reads as null, and a put overwrites.
   * Registering a listener does nothing and returns a no-op Disposable, so no change is ever
   * reported.
   */
  private static final class MemoryPrefStore implements PrefStore {
    final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener listener) {
      return () -> {};
    }
  }

  @Test
  public void recruitsOnceAndCountsOnlyPermittedArms() {
    // The same wrapped store backs both the account-level and the global preferences.
    PrefStoreWrapper store = new PrefStoreWrapper(new MemoryPrefStore());
    PreferencesImpl prefs =
        new PreferencesImpl(null, store, null, new GlobalPreferencesImpl(store, null));
    ImmutableSet studies = CompileTimeExperimentsModule.COMPILE_TIME_EXPERIMENTS;
    // The supplier returns the set of arm ids that are allowed to count as enabled.
    DefaultCompileTimeExperiments permitted =
        new DefaultCompileTimeExperiments(prefs, studies, () -> ImmutableSet.of(13403742, 13403743));

    permitted.initialize();
    // Exactly one arm is recorded after the first initialize.
    List stored = prefs.global().getCompileTimeExperiments();
    assertEquals(1, stored.size());
    permitted.initialize();
    assertEquals(stored, prefs.global().getCompileTimeExperiments());
    assertEquals(ImmutableSet.of(stored.get(0)), permitted.getEnabledExperimentIds());
    // Recruitment may land in either arm, so the expected flag is computed from the stored id
    // rather than fixed.
    assertEquals(stored.get(0).equals(13403742), permitted.isExperimentEnabled$ar$ds());

    // The same prefs still hold the earlier recruitment, but with nothing permitted the arm no
    // longer counts.
    DefaultCompileTimeExperiments withdrawn =
        new DefaultCompileTimeExperiments(prefs, studies, () -> ImmutableSet.of());
    assertTrue(withdrawn.getEnabledExperimentIds().isEmpty());
  }
}
