/*
 * Supplies Phenotype instances; PhenotypeImpl$Factory is the implementation bound and provided.
 */
package com.google.android.libraries.gcoreclient.phenotype;

public interface Phenotype$Factory {

    Phenotype create();
}
