/*
 * Resolves the app's subpackaged configuration name once and supplies it to the DeviceFlagFactory
 * that AndroidBFlagsImpl and ArticleCustomTabsFlagsImpl read through. The store function's lambda
 * uses double-checked locking on the volatile subpackagedName.
 */
package googledata.experiments.mobile.newsstand_android;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunction;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder;

/**
 * The flag factory of the app's own configuration package; its flags are read under the app's
 * subpackaged name, resolved once.
 */
public final class NewsstandAndroid {
  private static final FlagStoreFunction flagStoreFunction =
      new FlagStoreFunctionBuilder(
              (context) -> {
                // Unlocked fast path: because the field is volatile, a value stored by another
                // thread is visible here.
                String cached = NewsstandAndroid.subpackagedName;
                if (cached == null) {
                  synchronized (NewsstandAndroid.class) {
                    // Re-read under the lock, since another thread may have stored the name after
                    // the unlocked read; without this check both threads would call
                    // getSubpackagedName.
                    String subpackagedName = NewsstandAndroid.subpackagedName;
                    if (subpackagedName == null) {
                      subpackagedName = PhenotypeConstants.getSubpackagedName(context, "com.google.android.apps.magazines");
                      // The first Context to reach this store fixes the name; later calls ignore
                      // their own context.
                      NewsstandAndroid.subpackagedName = subpackagedName;
                    }
                    return subpackagedName;
                  }
                }
                return cached;
              })
          .build();
  public static final DeviceFlagFactory flagFactory$ar$class_merging =
      new DeviceFlagFactory("com.google.android.apps.magazines", flagStoreFunction);
  /** The configuration's server token, sent to the app's backend when the enrollment flag asks. */
  public static final FilePhenotypeFlag<String> serverTokenFlag =
      flagFactory$ar$class_merging.createFlagRestricted("__phenotype_server_token", "");
  public static volatile String subpackagedName = null;

  private NewsstandAndroid() {}
}
