// Stand-in for the Phenotype client library's marker of where the first flag read happened.
package com.google.android.libraries.phenotype.client;

public final class PhenotypeContextTestMode$FirstFlagReadHere extends Exception {
    public PhenotypeContextTestMode$FirstFlagReadHere() {
        super("First flag read happened here");
    }
}
