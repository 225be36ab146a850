/*
 * Holds a Phenotype Configurations object in a public field for callers to read; it adds no
 * behaviour of its own.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.gms.phenotype.Configurations;

/**
 * Wraps the Phenotype configurations that Phenotype.writeToSharedPrefs stores.
 */
@Deprecated
public class BaseGcoreConfigurationsImpl {
    public final Configurations configurations;

    public BaseGcoreConfigurationsImpl(Configurations configurations) {
        this.configurations = configurations;
    }
}
