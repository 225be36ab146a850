// Stand-in for the Phenotype client library's IndexedFlagFactory: makes each flag of a features class
// once, on its first read, and keeps it at its index.
package com.google.android.libraries.phenotype.client.stable;

public final class IndexedFlagFactory {
    private final DeviceFlagFactory flagFactory;
    /**
     * One slot per index from 0 to size - 1; an index outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    private final FilePhenotypeFlag<?>[] flags;

    public IndexedFlagFactory(DeviceFlagFactory flagFactory, int size) {
        this.flagFactory = flagFactory;
        this.flags = new FilePhenotypeFlag<?>[size];
    }

    /**
     * Synchronized so two threads that read an index for the first time make only one flag. The
     * first call for an index fixes its name and default, and later calls with that index return
     * the same flag whatever they pass.
     */
    @SuppressWarnings("unchecked")
    private synchronized <T> FilePhenotypeFlag<T> flag(int index, String name, Object defaultValue) {
        FilePhenotypeFlag<?> flag = flags[index];
        if (flag == null) {
            // No converter is given, so only boolean, long, double and string flags come from
            // here.
            flag = new ProcessStablePhenotypeFlag<>(flagFactory.configurationPackageName, name, defaultValue, null, flagFactory.flagStoreFunction);
            flags[index] = flag;
        }
        return (FilePhenotypeFlag<T>) flag;
    }

    public FilePhenotypeFlag<Boolean> getFlagRestricted(int index, String name, boolean defaultValue) {
        return flag(index, name, defaultValue);
    }

    public FilePhenotypeFlag<Long> getFlagRestricted(int index, String name, long defaultValue) {
        return flag(index, name, defaultValue);
    }

    public FilePhenotypeFlag<Double> getFlagRestricted(int index, String name, double defaultValue) {
        return flag(index, name, defaultValue);
    }

    public FilePhenotypeFlag<String> getFlagRestricted(int index, String name, String defaultValue) {
        return flag(index, name, defaultValue);
    }
}
