/*
 * Sets up flag reading for the notifications library's configuration package. The store function
 * works out the subpackaged name from the first context it gets and caches it in a static field,
 * and the device flag factory uses that function for every flag it creates. The server-token flag
 * and the flags in the features package all come from this one factory.
 */
package googledata.experiments.mobile.chime_android;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunction;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder;

/**
 * The flag factory of the notifications library's configuration package, read under the app's
 * subpackaged name, and the server token its configuration carries.
 */
public final class ChimeAndroid {
  private static final FlagStoreFunction flagStoreFunction =
      new FlagStoreFunctionBuilder(
              (context) -> {
                // Lock-free fast path once the name is cached.
                String cached = ChimeAndroid.subpackagedName;
                if (cached == null) {
                  synchronized (ChimeAndroid.class) {
                    // Re-read under the class lock so only the first caller computes the name and
                    // the others reuse it.
                    String subpackagedName = ChimeAndroid.subpackagedName;
                    if (subpackagedName == null) {
                      // Computed from whichever context arrives first; later calls return the
                      // cached name whatever context they pass.
                      subpackagedName = PhenotypeConstants.getSubpackagedName(context, "com.google.android.libraries.notifications");
                      ChimeAndroid.subpackagedName = subpackagedName;
                    }
                    return subpackagedName;
                  }
                }
                return cached;
              })
          .build();
  /**
   * Shared by every flag of this configuration package, including those declared in the features
   * classes.
   */
  public static final DeviceFlagFactory flagFactory$ar$class_merging =
      new DeviceFlagFactory("com.google.android.libraries.notifications", flagStoreFunction);
  /**
   * A restricted flag whose default is the empty string.
   */
  public static final FilePhenotypeFlag serverTokenFlag =
      flagFactory$ar$class_merging.createFlagRestricted("__phenotype_server_token", "");
  /**
   * Volatile so the store function's unlocked read sees a name written under the lock.
   */
  public static volatile String subpackagedName = null;

  private ChimeAndroid() {}
}
