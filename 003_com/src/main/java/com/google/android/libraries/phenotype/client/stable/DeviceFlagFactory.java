// Stand-in for the Phenotype client library's DeviceFlagFactory: makes the flags of a configuration
// package whose per-app name its FlagStoreFunction gives.
package com.google.android.libraries.phenotype.client.stable;

public final class DeviceFlagFactory {
    public final String configurationPackageName;
    public final FlagStoreFunction flagStoreFunction;

    public DeviceFlagFactory(String configurationPackageName, FlagStoreFunction flagStoreFunction) {
        this.configurationPackageName = configurationPackageName;
        this.flagStoreFunction = flagStoreFunction;
    }

    public FilePhenotypeFlag<Boolean> createFlagRestricted(String name, boolean defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, flagStoreFunction);
    }

    public FilePhenotypeFlag<Long> createFlagRestricted(String name, long defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, flagStoreFunction);
    }

    public FilePhenotypeFlag<Double> createFlagRestricted(String name, double defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, flagStoreFunction);
    }

    public FilePhenotypeFlag<String> createFlagRestricted(String name, String defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, flagStoreFunction);
    }

    /** A bytes flag: the converter reads its value; the default is given in Base64. */
    public <T> FilePhenotypeFlag<T> createFlagRestricted(String name, Converter converter, String base64DefaultValue) {
        return ProcessStablePhenotypeFlag.ofBytes(configurationPackageName, name, converter, base64DefaultValue, flagStoreFunction);
    }
}
