package com.google.apps.dots.android.newsstand.diskcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContextWrapper;

import host.ProgramTestRunner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Where the disk cache lives when the device has several external volumes: the first one that is
 * really external (not emulated on internal storage), else the first one when all are mounted,
 * else none; a single volume is taken as it is.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageHelperTest {

  private static StorageHelper helperWith(File... volumes) {
    return new StorageHelper(new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public File[] getExternalFilesDirs(String type) {
        return volumes;
      }

      @Override
      public File[] getExternalCacheDirs() {
        return volumes;
      }
    });
  }

  @Test
  public void theFirstRealExternalVolumeIsPreferred() {
    File emulated = ShadowEnvironment.addExternalDir("emulated");
    File otherEmulated = ShadowEnvironment.addExternalDir("emulated2");
    File sdCard = ShadowEnvironment.addExternalDir("sdcard");
    ShadowEnvironment.setExternalStorageEmulated(emulated, true);
    ShadowEnvironment.setExternalStorageEmulated(otherEmulated, true);
    ShadowEnvironment.setExternalStorageEmulated(sdCard, false);

    assertEquals(sdCard, helperWith(emulated, sdCard).getExternalFilesDir());
    assertEquals(sdCard, helperWith(emulated, null, sdCard).getExternalCacheDir());
    // All emulated: the first; one unmounted (null): none.
    assertEquals(emulated, helperWith(emulated, otherEmulated).getExternalFilesDir());
    assertNull(helperWith(emulated, null).getExternalFilesDir());
    // A single volume is taken even when emulated.
    assertEquals(emulated, helperWith(emulated).getExternalCacheDir());
    assertNull(helperWith((File) null).getExternalCacheDir());
  }
}
