/*
 * Builds a device flag factory for the consent verifier package. Its store function looks up the
 * subpackaged config package name from a context the first time it is asked, and returns the
 * stored name after that. The name lives in the public volatile static field, so later calls and
 * any other reader share the one value once it is set.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunction;
import com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder;

public final class GmscoreCollectionBasisVerifier {
  // Resolves the subpackaged config package name once and caches it (double-checked locking).
  private static final FlagStoreFunction flagStoreFunction =
      new FlagStoreFunctionBuilder(
              (context) -> {
                // The volatile field is read once into a local, so a name that is already set is
                // returned without taking the class lock.
                String cached = GmscoreCollectionBasisVerifier.subpackagedName;
                if (cached == null) {
                  synchronized (GmscoreCollectionBasisVerifier.class) {
                    String subpackagedName = GmscoreCollectionBasisVerifier.subpackagedName;
                    // Checked again under the lock because another thread may have set the field
                    // between the first read and entering the block; without this second check the
                    // lookup could run more than once.
                    if (subpackagedName == null) {
                      subpackagedName = PhenotypeConstants.getSubpackagedName(context, "com.google.android.libraries.consentverifier");
                      GmscoreCollectionBasisVerifier.subpackagedName = subpackagedName;
                    }
                    return subpackagedName;
                  }
                } else {
                  return cached;
                }
              })
          .build();
  /**
   * Uses the same package string as the lookup above and the store function declared before it, so
   * that function is already built when this factory is constructed.
   */
  public static final DeviceFlagFactory flagFactory =
      new DeviceFlagFactory(
          "com.google.android.libraries.consentverifier", flagStoreFunction);
  /**
   * Null until the first lookup stores a name; volatile so a value written under the lock is seen
   * by threads that read it without locking.
   */
  public static volatile String subpackagedName = null;

  private GmscoreCollectionBasisVerifier() {}
}
