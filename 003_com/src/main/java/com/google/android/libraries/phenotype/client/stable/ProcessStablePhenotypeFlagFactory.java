// Stand-in for the Phenotype client library's ProcessStablePhenotypeFlagFactory: makes the flags of
// one configuration package.
package com.google.android.libraries.phenotype.client.stable;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Its flags get no FlagStoreFunction, so each reads the configuration package name exactly as
 * given.
 */
public final class ProcessStablePhenotypeFlagFactory {
    public final String configurationPackageName;
    public final List<String> logSourceNames;
    public final boolean autoSubpackage;

    /**
     * Starts with an empty list of log source names and autoSubpackage off.
     */
    public ProcessStablePhenotypeFlagFactory(String configurationPackageName) {
        this(configurationPackageName, Collections.emptyList(), false);
    }

    private ProcessStablePhenotypeFlagFactory(String configurationPackageName, List<String> logSourceNames, boolean autoSubpackage) {
        this.configurationPackageName = configurationPackageName;
        this.logSourceNames = logSourceNames;
        this.autoSubpackage = autoSubpackage;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through this factory.
     */
    public ProcessStablePhenotypeFlagFactory withLogSourceNames(List<String> names) {
        return new ProcessStablePhenotypeFlagFactory(configurationPackageName, names, autoSubpackage);
    }

    /**
     * Returns a new factory and leaves this one with autoSubpackage as it was.
     */
    public ProcessStablePhenotypeFlagFactory autoSubpackage() {
        return new ProcessStablePhenotypeFlagFactory(configurationPackageName, logSourceNames, true);
    }

    /**
     * Each call makes a new flag, so two calls with one name give two objects that read the same
     * value.
     */
    public ProcessStablePhenotypeFlag<Boolean> createFlagRestricted(String name, boolean defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, null);
    }

    public ProcessStablePhenotypeFlag<Long> createFlagRestricted(String name, long defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, null);
    }

    public ProcessStablePhenotypeFlag<Double> createFlagRestricted(String name, double defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, null);
    }

    public ProcessStablePhenotypeFlag<String> createFlagRestricted(String name, String defaultValue) {
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, null);
    }

    /**
     * The method reference adapts this factory's converter type to the Converter the flag takes.
     * The default is converted during this call, so a bad default throws IllegalArgumentException
     * here.
     */
    public <T> ProcessStablePhenotypeFlag<T> createFlagRestricted(String name, ProcessStablePhenotypeFlagFactory$Converter converter, String base64DefaultValue) {
        return ProcessStablePhenotypeFlag.ofBytes(configurationPackageName, name, converter::convert, base64DefaultValue, null);
    }

    /** A boolean flag of the given package and log sources, in the form the shrinker left. */
    public static ProcessStablePhenotypeFlag<Boolean> createFlagRestricted$ar$objectUnboxing$c42f40f1_0(String name, boolean defaultValue,
            String configurationPackageName, Set<String> logSourceNames, boolean autoSubpackage, boolean option) {
        // The flag reads the package passed in as an argument, not one held by a factory, and has
        // no converter and no store function.
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, null);
    }

    public static ProcessStablePhenotypeFlag<Boolean> createFlagRestricted$ar$objectUnboxing$9a09e9af_0(String name, boolean defaultValue,
            String configurationPackageName, Set<String> logSourceNames, boolean autoSubpackage, boolean option, boolean option2) {
        // Builds its flag the same way as the method above: the package argument, no converter and
        // no store function.
        return new ProcessStablePhenotypeFlag<>(configurationPackageName, name, defaultValue, null, null);
    }
}
