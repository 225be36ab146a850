// Stand-in for the Phenotype client library's flag factory: names where its flags are read. A flag
// whose factory names a SharedPreferences file reads the value stored there (the app's own flag
// store); one that names only the Phenotype content provider reads a device service, which this
// machine has not, and answers its default.
package com.google.android.libraries.phenotype.client;

import android.net.Uri;

/**
 * Each with- and skip- method returns a new factory that changes one setting, so a factory shared
 * by several flags is never altered.
 */
public final class PhenotypeFlag$Factory {
    /**
     * When non-null, PhenotypeFlag.get looks the flag up in the SharedPreferences file of this
     * name; when null, get always answers the flag's default.
     */
    public final String sharedPrefsName;
    public final Uri contentProviderUri;
    public final String gservicesPrefix;
    /**
     * The PhenotypeFlag constructor puts this before each flag's name, so prefix "abc__" and name
     * "x" look up the key "abc__x".
     */
    public final String phenotypePrefix;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    /**
     * Both short constructors start with empty prefixes and both switches off.
     */
    public PhenotypeFlag$Factory(String sharedPrefsName) {
        this(sharedPrefsName, null, "", "", false, false);
    }

    /**
     * This factory has no SharedPreferences name, so flags made from it answer their default from
     * get.
     */
    public PhenotypeFlag$Factory(Uri contentProviderUri) {
        this(null, contentProviderUri, "", "", false, false);
    }

    public PhenotypeFlag$Factory(String sharedPrefsName, Uri contentProviderUri, String gservicesPrefix,
            String phenotypePrefix, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.sharedPrefsName = sharedPrefsName;
        this.contentProviderUri = contentProviderUri;
        this.gservicesPrefix = gservicesPrefix;
        this.phenotypePrefix = phenotypePrefix;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    public PhenotypeFlag$Factory withGservicePrefix(String prefix) {
        return new PhenotypeFlag$Factory(sharedPrefsName, contentProviderUri, prefix, phenotypePrefix, skipGservices, disableBypassPhenotypeForDebug);
    }

    /**
     * A flag's name is fixed when it is built, so only flags made later from the returned factory
     * get the new prefix.
     */
    public PhenotypeFlag$Factory withPhenotypePrefix(String prefix) {
        return new PhenotypeFlag$Factory(sharedPrefsName, contentProviderUri, gservicesPrefix, prefix, skipGservices, disableBypassPhenotypeForDebug);
    }

    public PhenotypeFlag$Factory skipGservices() {
        return new PhenotypeFlag$Factory(sharedPrefsName, contentProviderUri, gservicesPrefix, phenotypePrefix, true, disableBypassPhenotypeForDebug);
    }

    public PhenotypeFlag$Factory disableBypassPhenotypeForDebug() {
        return new PhenotypeFlag$Factory(sharedPrefsName, contentProviderUri, gservicesPrefix, phenotypePrefix, skipGservices, true);
    }

    public PhenotypeFlag<Boolean> createFlag(String name, boolean defaultValue) {
        return createFlagRestricted(name, defaultValue);
    }

    /**
     * A stored Boolean is used as it is. A stored String goes through Boolean.valueOf, so "TRUE"
     * gives true and any other text, such as "yes", gives false rather than the default. Any other
     * type gives null, and get falls back to the default.
     */
    public PhenotypeFlag<Boolean> createFlagRestricted(String name, boolean defaultValue) {
        return new PhenotypeFlag<Boolean>(this, name, defaultValue) {
            @Override
            protected Boolean convertStored(Object stored) {
                if (stored instanceof Boolean) {
                    return (Boolean) stored;
                }
                return stored instanceof String ? Boolean.valueOf((String) stored) : null;
            }
        };
    }

    /**
     * Any stored Number is narrowed with longValue, so a stored 2.9 gives 2.
     */
    public PhenotypeFlag<Long> createFlagRestricted(String name, long defaultValue) {
        return new PhenotypeFlag<Long>(this, name, defaultValue) {
            @Override
            protected Long convertStored(Object stored) {
                if (stored instanceof Number) {
                    return ((Number) stored).longValue();
                }
                // Text that is not a decimal long, such as "12a" or a value past the long range,
                // makes valueOf throw; the catch turns that into null, so get answers the default.
                try {
                    return stored instanceof String ? Long.valueOf((String) stored) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        };
    }

    /**
     * A stored Integer 3 gives 3.0; text is parsed with Double.valueOf, and text that does not
     * parse gives null and hence the default.
     */
    public PhenotypeFlag<Double> createFlagRestricted(String name, double defaultValue) {
        return new PhenotypeFlag<Double>(this, name, defaultValue) {
            @Override
            protected Double convertStored(Object stored) {
                if (stored instanceof Number) {
                    return ((Number) stored).doubleValue();
                }
                try {
                    return stored instanceof String ? Double.valueOf((String) stored) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        };
    }

    public PhenotypeFlag<String> createFlagRestricted(String name, String defaultValue) {
        return new PhenotypeFlag<String>(this, name, defaultValue) {
            @Override
            protected String convertStored(Object stored) {
                // Only a stored String counts; a stored number gives null, so get answers the
                // default, not the number's text.
                return stored instanceof String ? (String) stored : null;
            }
        };
    }

    /** A bytes flag: its stored value is Base64 (as the committer writes it), read by the converter. */
    public <T> PhenotypeFlag<T> createFlagRestricted(String name, T defaultValue, PhenotypeFlag$BytesConverter converter) {
        return new PhenotypeFlag<T>(this, name, defaultValue) {
            @Override
            @SuppressWarnings("unchecked")
            protected T convertStored(Object stored) {
                // A value that is not a String cannot be Base64 text, so get answers the default.
                if (!(stored instanceof String)) {
                    return null;
                }
                try {
                    // Bad Base64 makes decode throw IllegalArgumentException and a failing
                    // converter throws IOException; both are caught, so get answers the default
                    // instead of throwing. The cast is unchecked, so a converter that returns the
                    // wrong type fails only where the value is used.
                    return (T) converter.convert(android.util.Base64.decode((String) stored, 3));
                } catch (java.io.IOException | IllegalArgumentException e) {
                    return null;
                }
            }
        };
    }
}
