/*
 * Builds a Bundle with one int under "capabilities"; setCapabilities returns this for chaining,
 * and each build call makes a fresh Bundle.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

/** A helper class used to build a Bundle that describes an adapter's capabilities. */
public class MediationAdapter$AdapterInfoBuilder {
    private static final String CAPABILITIES = "capabilities";
    private int capabilities;

    public MediationAdapter$AdapterInfoBuilder() {
        super();
        this.capabilities = 0;
    }

    public Bundle build() {
        final Bundle bundle = new Bundle();
        bundle.putInt("capabilities", this.capabilities);
        return bundle;
    }

    /**
     * Replaces the value rather than OR-ing it in, so combine flags first: 1 | 4 gives 5.
     */
    public MediationAdapter$AdapterInfoBuilder setCapabilities(final int capabilities) {
        this.capabilities = capabilities;
        return this;
    }
}
