// Stand-in for the Phenotype client library's FlagStoreFunctionBuilder.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import java.util.function.Function;

/**
 * FlagStoreFunction's constructor is package-private, so code outside this package gets one
 * through build.
 */
public final class FlagStoreFunctionBuilder {
    private final Function<Context, String> configurationPackageName;

    public FlagStoreFunctionBuilder(Function<Context, String> configurationPackageName) {
        this.configurationPackageName = configurationPackageName;
    }

    /**
     * Each call returns a new FlagStoreFunction that holds the same function.
     */
    public FlagStoreFunction build() {
        return new FlagStoreFunction(configurationPackageName);
    }
}
