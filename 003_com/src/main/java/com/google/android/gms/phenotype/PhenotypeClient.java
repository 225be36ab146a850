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
}
