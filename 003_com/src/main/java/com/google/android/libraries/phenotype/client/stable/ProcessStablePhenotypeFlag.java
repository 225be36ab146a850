// Stand-in for the Phenotype client library's ProcessStablePhenotypeFlag: reads the value the
// device's configuration holds for it through the PhenotypeContext, else its default; bytes flags
// turn the value (Base64 for the default) into their message with the converter.
package com.google.android.libraries.phenotype.client.stable;

import android.util.Base64;

import com.google.android.libraries.phenotype.client.PhenotypeContext;

import java.io.IOException;

/**
 * Answers its default unless the PhenotypeContext holds a stored value for its package and flag
 * name.
 */
public final class ProcessStablePhenotypeFlag<T> extends BaseFlag<T> {
    private final T defaultValue;
    private final Converter converter;
    private final FlagStoreFunction flagStoreFunction;

    ProcessStablePhenotypeFlag(String configurationPackageName, String flagName, T defaultValue,
            Converter converter, FlagStoreFunction flagStoreFunction) {
        super(configurationPackageName, flagName);
        this.defaultValue = defaultValue;
        this.converter = converter;
        this.flagStoreFunction = flagStoreFunction;
    }

    static <T> ProcessStablePhenotypeFlag<T> ofBytes(String configurationPackageName, String flagName,
            Converter converter, String base64DefaultValue, FlagStoreFunction flagStoreFunction) {
        // The Base64 default is decoded and converted once, here. Bad Base64 makes decode throw
        // IllegalArgumentException, and a converter's IOException is rethrown as one, so a bad
        // default fails where the flag is made, not when it is read.
        @SuppressWarnings("unchecked")
        T defaultValue = (T) convert(converter, Base64.decode(base64DefaultValue, 3));
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, flagName, defaultValue, converter, flagStoreFunction);
    }

    /**
     * IOException is rethrown unchecked, so both construction and reads can call this without
     * declaring it.
     */
    private static Object convert(Converter converter, Object bytes) {
        try {
            return converter.convert(bytes);
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not read the flag's value", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T getWithPhenotypeContext(PhenotypeContext phenotypeContext) {
        // A FlagStoreFunction, when given, picks the package from the context on each read;
        // without one, the package given at construction is used.
        String packageName = flagStoreFunction != null
                ? flagStoreFunction.configurationPackageName(phenotypeContext.context)
                : configurationPackageName;
        Object stored = phenotypeContext.getStoredValue(packageName, flagName);
        // With no stored value the default is returned and the converter does not run.
        if (stored == null) {
            return defaultValue;
        }
        // The stored value goes to the converter as it is, without the Base64 decoding that the
        // default gets. Without a converter it is cast unchecked, so a mismatched type shows up
        // only where the caller uses it.
        return converter != null ? (T) convert(converter, stored) : (T) stored;
    }

    @Override
    protected T getDefaultValueNullable() {
        return defaultValue;
    }
}
