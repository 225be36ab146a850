// Stand-in for the Phenotype client library's FlagStoreFunction: names, for an app's context, the
// configuration package whose flags a factory reads.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import java.util.function.Function;

public final class FlagStoreFunction {
    private final Function<Context, String> configurationPackageName;

    FlagStoreFunction(Function<Context, String> configurationPackageName) {
        this.configurationPackageName = configurationPackageName;
    }

    public String configurationPackageName(Context context) {
        return configurationPackageName.apply(context);
    }
}
