// Stand-in for the Phenotype client library's PhenotypeContext: holds the application context that
// flags read through. The flag values of the stable flags come from the device's Phenotype service,
// which this machine has not, so a lookup finds no stored value and the flag answers its default.
package com.google.android.libraries.phenotype.client;

import android.content.Context;

public final class PhenotypeContext {
    public static volatile Context applicationContext;
    private static volatile PhenotypeContext current;

    public final Context context;

    private PhenotypeContext(Context context) {
        this.context = context;
    }

    /**
     * Sets the process's context. Setting the same application context again throws
     * IllegalStateException, which callers that may come second catch.
     */
    public static void setContext(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        synchronized (PhenotypeContext.class) {
            if (applicationContext == appContext) {
                throw new IllegalStateException("PhenotypeContext.setContext was called more than once");
            }
            applicationContext = appContext;
            current = null;
        }
    }

    public static PhenotypeContext getPhenotypeContextFrom(Context context) {
        PhenotypeContext phenotypeContext = current;
        if (phenotypeContext == null || phenotypeContext.context != context) {
            phenotypeContext = new PhenotypeContext(context);
            current = phenotypeContext;
        }
        return phenotypeContext;
    }

    /** The value the device's configuration holds for the flag: none without the service. */
    public Object getStoredValue(String configurationPackageName, String flagName) {
        return null;
    }
}
