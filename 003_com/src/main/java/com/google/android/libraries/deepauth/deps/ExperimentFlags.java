/*
 * Supplies experiment flags as boxed Booleans, so an implementation may return null.
 */
package com.google.android.libraries.deepauth.deps;

public interface ExperimentFlags {
    Boolean getEnableAbandonmentReduction();

    Boolean getEnableBigBlueButton();
}
