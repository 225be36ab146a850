package com.google.apps.dots.android.modules.theme.daynight;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatDelegate;

import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dark theme setting the user picks decides the app's night mode: always dark, never dark, or
 * as the system says (which the automatic settings become where the system offers it).
 */
@RunWith(ProgramTestRunner.class)
public class DaynightUtilTest {

  private static int nightModeFor(Preferences$DarkMode darkMode) {
    ((AccountPreferencesImpl) NSDepend.prefs().forCurrentAccount()).setDarkMode$ar$ds(darkMode);
    DaynightUtil.updateAppCompatDefaultNightMode();
    return AppCompatDelegate.getDefaultNightMode();
  }

  @Test
  public void chosenDarkModeSetsTheNightMode() {
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nightModeFor(Preferences$DarkMode.ALWAYS));
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, nightModeFor(Preferences$DarkMode.NEVER));
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        nightModeFor(Preferences$DarkMode.FOLLOW_SYSTEM));
    // The automatic settings follow the system where it has a dark theme setting (API 29+).
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        nightModeFor(Preferences$DarkMode.AUTO_BATTERY));
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        nightModeFor(Preferences$DarkMode.AUTO_NIGHT_AND_BATTERY));
  }
}
