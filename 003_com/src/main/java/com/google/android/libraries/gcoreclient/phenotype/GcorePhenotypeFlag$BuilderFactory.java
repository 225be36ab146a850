package com.google.android.libraries.gcoreclient.phenotype;

/**
 * Makes the builders of Phenotype flags; StitchModule$Adapter binds a
 * GcorePhenotypeFlagImpl$BuilderFactory to this type. No caller builds a flag through it.
 */
@Deprecated
public interface GcorePhenotypeFlag$BuilderFactory {
}
