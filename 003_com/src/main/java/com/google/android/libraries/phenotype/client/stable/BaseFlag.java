/*
 * Reads a typed flag through a PhenotypeContext, which subclasses query in
 * getWithPhenotypeContext. get() uses the statically stored application context, and get(Context)
 * uses the caller's context.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeContextTestMode;
import com.google.android.libraries.phenotype.client.PhenotypeContextTestMode$FirstFlagReadHere;

abstract class BaseFlag<T> implements FilePhenotypeFlag<T> {
    public final String configurationPackageName;
    public final String flagName;

    public BaseFlag(String configurationPackageName, String flagName) {
        this.configurationPackageName = configurationPackageName;
        this.flagName = flagName;
    }

    /**
     * Subclasses compute the flag value from the given PhenotypeContext, and both get overloads go
     * through it.
     */
    protected abstract T getWithPhenotypeContext(PhenotypeContext phenotypeContext);

    /**
     * Returns null unless a subclass overrides it.
     */
    protected T getDefaultValueNullable() {
        return null;
    }

    @Override // com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag
    public final T get() {
        // Marks that a flag has been read. The marker object is created only on the first read,
        // and later reads keep the saved one.
        PhenotypeContextTestMode.contextRead = true;
        // Remember where the first flag read happened.
        if (PhenotypeContextTestMode.contextReadStackTrace == null) {
            PhenotypeContextTestMode.contextReadStackTrace = new PhenotypeContextTestMode$FirstFlagReadHere();
        }
        Context context = PhenotypeContext.applicationContext;
        // With no stored application context, the no-argument get cannot resolve a
        // PhenotypeContext and ends by throwing IllegalStateException.
        if (context != null) {
            return getWithPhenotypeContext(PhenotypeContext.getPhenotypeContextFrom(context));
        }
        PhenotypeContextTestMode.testMode$ar$ds();
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }

    @Override // com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag
    public final T get(Context context) {
        // Normalizes to the application context before the lookup, so any Context of the app
        // resolves through its application.
        return getWithPhenotypeContext(PhenotypeContext.getPhenotypeContextFrom(context.getApplicationContext()));
    }
}
