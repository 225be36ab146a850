// Stand-in for the gcore client of Play services' Phenotype service (a device service this program
// does not have): each call's pending result is answered at once with API_NOT_CONNECTED; the server
// token is read from the key the flag committer writes it under.
package com.google.android.libraries.gcoreclient.phenotype.impl;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcoreResultImpl;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype;

@Deprecated
public final class PhenotypeImpl implements Phenotype {
  private static GcorePendingResultImpl notConnected(BaseGcoreGoogleApiClientImpl apiClient) {
    return new GcorePendingResultImpl<>(
        PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED), apiClient.client),
        GcoreResultImpl::new);
  }

  @Override
  public GcorePendingResultImpl commitToConfiguration$ar$class_merging$ar$class_merging(
      BaseGcoreGoogleApiClientImpl apiClient, String snapshotToken) {
    return notConnected(apiClient);
  }

  @Override
  public GcorePendingResultImpl getConfigurationSnapshot$ar$class_merging$ar$class_merging(
      BaseGcoreGoogleApiClientImpl apiClient, String packageName, String user) {
    return notConnected(apiClient);
  }

  @Override
  public String getServerTokenFromPrefs(SharedPreferences sharedPreferences) {
    return sharedPreferences.getString("__phenotype_server_token", null);
  }

  @Override
  public GcorePendingResultImpl register$ar$class_merging$ar$class_merging(
      BaseGcoreGoogleApiClientImpl apiClient, String packageName, int version, String[] logSourceNames,
      byte[] params) {
    return notConnected(apiClient);
  }

  /** No configurations come from the service, so none are written. */
  @Override
  public void writeToSharedPrefs$ar$class_merging(SharedPreferences sharedPreferences,
      BaseGcoreConfigurationsImpl configurations) {}
}
