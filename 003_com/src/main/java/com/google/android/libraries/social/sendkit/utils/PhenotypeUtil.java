package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeVersion;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Registers the share sheet's flags (the PeopleKitFlags__ ones {@link PhenotypeFlags} reads) with the Phenotype
 * service and refreshes them when an update is announced.
 */
public final class PhenotypeUtil {
  private PhenotypeUtil() {
  }

  /**
   * Registers the picker's flags once the API client is connected. The registration is the one the picker library
   * makes for its flags (peoplekit's PhenotypeUtil, off the caller's thread on the given executor); the client id
   * and account name are handed on to it.
   */
  public static void registerPhenotype$ar$class_merging(Context context, Phenotype phenotype,
      ListeningExecutorService executorService, BaseGcoreGoogleApiClientImpl apiClient, String clientId,
      String accountName) {
    com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeUtil
        .registerPhenotype$ar$objectUnboxing$ar$edu(context, executorService, Integer.parseInt(clientId), accountName,
            PhenotypeVersion.PEOPLEKIT);
  }

  /**
   * Called when Phenotype announces new values for the package: the flags read their stored values on every get,
   * so this only makes sure they are initialised with the application's context.
   */
  public static void updatePhenotypeFlagsAsync(Context context, String mendelPackageName, String accountName,
      String clientId) {
    PhenotypeFlag.maybeInit(context.getApplicationContext());
  }
}
