// Stand-in for the Phenotype client library's test-mode switches: records the first flag read.
package com.google.android.libraries.phenotype.client;

public final class PhenotypeContextTestMode {
    public static volatile boolean contextRead;
    public static volatile PhenotypeContextTestMode$FirstFlagReadHere contextReadStackTrace;

    private PhenotypeContextTestMode() {
    }

    /** The library's test mode is never on in this build; a read without a context fails. */
    public static void testMode$ar$ds() {
    }
}
