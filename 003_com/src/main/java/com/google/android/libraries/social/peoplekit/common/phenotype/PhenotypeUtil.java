package com.google.android.libraries.social.peoplekit.common.phenotype;

import android.content.Context;

import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.core.LogSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Registers the picker's flags with the Phenotype service, off the caller's thread. A failed
 * registration leaves the flags at their defaults.
 */
public final class PhenotypeUtil {
  public static final String PEOPLEKIT_PACKAGE_NAME = "com.google.android.libraries.social.peoplekit";
  public static final String POPULOUS_PACKAGE_NAME = "com.google.android.libraries.social.populous";
  /** The library version the packages are registered with (the one the autocomplete library uses). */
  private static final int REGISTRATION_VERSION = 514956746;

  private PhenotypeUtil() {}

  /**
   * @param phenotypeVersion the {@link PhenotypeVersion} whose package is registered, or a
   *     supplier of it
   */
  public static void registerPhenotype$ar$objectUnboxing$ar$edu(Context context,
      ListeningExecutorService executorService, int clientId, String accountName,
      Object phenotypeVersion) {
    Object version = phenotypeVersion instanceof Supplier
        ? ((Supplier) phenotypeVersion).get() : phenotypeVersion;
    String packageName =
        version == PhenotypeVersion.POPULOUS ? POPULOUS_PACKAGE_NAME : PEOPLEKIT_PACKAGE_NAME;
    Context applicationContext = context.getApplicationContext();
    executorService.execute(() -> {
      PhenotypeFlag.maybeInit(applicationContext);
      new PhenotypeClient(applicationContext).register$ar$ds$4fdbcd75_0(
          packageName, REGISTRATION_VERSION, new String[] {LogSource.SENDKIT.name()});
    });
  }
}
