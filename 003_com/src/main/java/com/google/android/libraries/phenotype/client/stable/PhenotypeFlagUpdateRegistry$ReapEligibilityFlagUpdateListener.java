// Stand-in for the Phenotype client library's listener that PhenotypeClient registers for flag
// updates; no member of it is called.
package com.google.android.libraries.phenotype.client.stable;

public interface PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener {
}
