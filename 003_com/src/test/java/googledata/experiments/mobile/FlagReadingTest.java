/*
 * One test sets PhenotypeContext and reads a device flag's default, which is false. The other
 * calls PhenotypeFlag.init and reads a flag as false. It then writes true into the
 * shared-preferences file and key the flag store reads, invalidates every loader's cache, and
 * reads the flag again as true.
 */
package googledata.experiments.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.SharedPreferencesLoader;

import googledata.experiments.mobile.newsstand_android.features.FullCoveragePreludes;
import googledata.experiments.mobile.populous_android.features.PhenotypeFeature;
import googledata.experiments.mobile.populous_android.features.PhenotypeFeatureFlags;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program's flag classes read their values: a flag's default, and a value the flag store holds. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class FlagReadingTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void deviceFlagAnswersItsDefaultOnceTheContextIsSet() {
    PhenotypeContext.setContext(context);

    assertFalse(FullCoveragePreludes.INSTANCE.get().preludesEnabled());
  }

  @Test
  public void storedFlagReadsTheValueTheFlagStoreHolds() {
    PhenotypeFlag.init(context);
    // Cast to the concrete flags class to reach registerMetricEnabled.
    PhenotypeFeatureFlags flags = (PhenotypeFeatureFlags) PhenotypeFeature.INSTANCE.get();
    assertFalse(flags.registerMetricEnabled());

    // What PhenotypeFlagSharedPrefsCommitter does on a commit: store the value, drop the caches.
    context.getSharedPreferences("phenotype__com.google.android.libraries.social.populous", Context.MODE_PRIVATE)
        .edit().putBoolean("PhenotypeFeature__register_metric_enabled", true).commit();
    // loadersByName is shared across the program, so the loop holds the class lock while it goes
    // through it. Without invalidation, the loaders would keep their cached false and the last
    // assertion would fail.
    synchronized (SharedPreferencesLoader.class) {
      for (SharedPreferencesLoader loader : SharedPreferencesLoader.loadersByName.values()) {
        loader.invalidateCache();
      }
    }

    assertTrue(flags.registerMetricEnabled());
  }
}
