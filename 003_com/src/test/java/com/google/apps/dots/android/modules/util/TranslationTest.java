/*
 * Sets the JVM default locale and checks which Chinese translation Translation.getDefault picks
 * for a region-only tag and for one with an explicit Hans script.
 */
package com.google.apps.dots.android.modules.util;

import static org.junit.Assert.assertEquals;

import host.ProgramTestRunner;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The translation the device's language picks when the reader chose none. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TranslationTest {

  @Test
  public void aHongKongChineseDeviceGetsTraditionalChinese() {
    Locale previous = Locale.getDefault();
    try {
      Locale.setDefault(Locale.forLanguageTag("zh-HK"));
      assertEquals(Translation.CHINESE_TRADITIONAL, Translation.getDefault());
      Locale.setDefault(Locale.forLanguageTag("zh-Hans-SG"));
      assertEquals(Translation.CHINESE_SIMPLIFIED, Translation.getDefault());
    } finally {
      // Restored in finally because the default locale is shared by every test in the JVM.
      Locale.setDefault(previous);
    }
  }
}
