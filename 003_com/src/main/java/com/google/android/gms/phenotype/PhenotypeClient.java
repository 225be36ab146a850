package com.google.android.gms.phenotype;

import android.content.Context;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;

/** The client of the Phenotype flag service. */
public class PhenotypeClient extends GoogleApi<Object> {
    public PhenotypeClient(Context context) {
        super(context, Phenotype.API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    /**
     * Registers the package's flags with the Phenotype service. This
     * machine has no Play services, so the task fails with API_NOT_CONNECTED.
     */
    public com.google.android.gms.tasks.Task<Void> register$ar$ds$4fdbcd75_0(String packageName, int version, String[] logSources) {
        return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(
                new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED, "Phenotype service is not available")));
    }

    /**
     * Hands the package's serialized application properties to the Phenotype service. This
     * machine has no Play services, so the task fails with API_NOT_CONNECTED.
     */
    public com.google.android.gms.tasks.Task<Void> setAppSpecificProperties(String packageName, byte[] properties) {
        return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(
                new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.API_NOT_CONNECTED, "Phenotype service is not available")));
    }
}
