// Stand-in for the Phenotype client library's PhenotypeFlag: a flag read from the store its
// factory names (see PhenotypeFlag$Factory), else its default.
package com.google.android.libraries.phenotype.client;

import android.content.Context;

public abstract class PhenotypeFlag<T> {
    private static volatile Context context;

    public final PhenotypeFlag$Factory factory;
    public final String name;
    public final T defaultValue;

    PhenotypeFlag(PhenotypeFlag$Factory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = factory.phenotypePrefix + name;
        this.defaultValue = defaultValue;
    }

    public static void init(Context newContext) {
        Context appContext = newContext.getApplicationContext();
        context = appContext != null ? appContext : newContext;
    }

    public static void maybeInit(Context newContext) {
        if (context == null) {
            init(newContext);
        }
    }

    public static PhenotypeFlag<Boolean> value(PhenotypeFlag$Factory factory, String name, boolean defaultValue) {
        return factory.createFlagRestricted(name, defaultValue);
    }

    /** The stored value in the form of this flag, or null when it has no such form. */
    protected abstract T convertStored(Object stored);

    public final T get() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
        }
        if (factory.sharedPrefsName != null) {
            Object stored = SharedPreferencesLoader.getLoader(current, factory.sharedPrefsName).getFlag(name);
            if (stored != null) {
                T value = convertStored(stored);
                if (value != null) {
                    return value;
                }
            }
        }
        return defaultValue;
    }
}
