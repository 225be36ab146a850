/*
 * Declares the Phenotype operations. Three of them go through a BaseGcoreGoogleApiClientImpl and
 * return a GcorePendingResultImpl: committing to a configuration, fetching a configuration
 * snapshot, and registering. Two more act directly on SharedPreferences: reading a server token
 * and writing a BaseGcoreConfigurationsImpl. Callers obtain instances from a Phenotype$Factory.
 */
package com.google.android.libraries.gcoreclient.phenotype;

import android.content.SharedPreferences;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.common.api.support.GcorePendingResultImpl;
import com.google.android.libraries.gcoreclient.phenotype.impl.BaseGcoreConfigurationsImpl;

@Deprecated
public interface Phenotype {

    GcorePendingResultImpl commitToConfiguration$ar$class_merging$ar$class_merging(BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl, String str);

    GcorePendingResultImpl getConfigurationSnapshot$ar$class_merging$ar$class_merging(BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl,
                                                      String str, String str2);

    /**
     * Runs synchronously against the given preferences, unlike the three client-based calls.
     */
    String getServerTokenFromPrefs(SharedPreferences sharedPreferences);

    GcorePendingResultImpl register$ar$class_merging$ar$class_merging(BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl, String str, int i, String[] strArr,
                                      byte[] bArr);

    void writeToSharedPrefs$ar$class_merging(SharedPreferences sharedPreferences, BaseGcoreConfigurationsImpl baseGcoreConfigurationsImpl);
}
