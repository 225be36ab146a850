/*
 * Backs every DiskCacheV2 setting with a file Phenotype flag from the factory held in
 * NewsstandAndroid: two switches that default to false, five long timing values and one text
 * storage limit. Each getter reads its flag and casts to the type of that flag's default, so a
 * default's type and its getter's cast must change together.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class DiskCacheV2FlagsImpl implements DiskCacheV2Flags {
    /**
     * Holds the factory read when this class initializes; it must stay above the flags because
     * static fields are set in source order.
     */
    private static final DeviceFlagFactory FACTORY = NewsstandAndroid.flagFactory$ar$class_merging;
    public static final FilePhenotypeFlag forceV1DiskCache = FACTORY.createFlagRestricted("DiskCacheV2__force_v1_disk_cache", false);
    public static final FilePhenotypeFlag enabledForNewUsers = FACTORY.createFlagRestricted("DiskCacheV2__enabled_for_new_users", false);
    /**
     * Seconds, per the name; the default of 60 equals the default write delay two lines down.
     */
    public static final FilePhenotypeFlag janitorRunMinDelaySeconds = FACTORY.createFlagRestricted("DiskCacheV2__janitor_run_min_delay_seconds", 60L);
    public static final FilePhenotypeFlag janitorDiskWriteScheduleDefaultDelaySeconds = FACTORY.createFlagRestricted("DiskCacheV2__janitor_disk_write_schedule_default_delay_seconds", 60L);
    /**
     * Default 600 seconds, ten times the 60-second default write delay, so with defaults the
     * default delay sits well below this maximum unless the flag store changes one of them.
     */
    public static final FilePhenotypeFlag janitorDiskWriteScheduleMaxDelaySeconds = FACTORY.createFlagRestricted("DiskCacheV2__janitor_disk_write_schedule_max_delay_seconds", 600L);
    // The janitor's eviction ages (no file gives their values: a week for permanent storage types and
    // a day for cache types).
    public static final FilePhenotypeFlag janitorEvictionAgeMinutes = FACTORY.createFlagRestricted("DiskCacheV2__janitor_eviction_age_minutes", 10080L);
    public static final FilePhenotypeFlag janitorEvictionThresholdMinutes = FACTORY.createFlagRestricted("DiskCacheV2__janitor_eviction_threshold_minutes", 1440L);
    /**
     * Returned as the raw string, default "10%"; nothing here parses it, so callers must accept
     * both that percent form and whatever value the flag store sends.
     */
    public static final FilePhenotypeFlag cacheBackendMaxStorage = FACTORY.createFlagRestricted("DiskCacheV2__cache_backend_max_storage", "10%");

    @Override
    public final boolean forceV1DiskCache() {
        return (Boolean) forceV1DiskCache.get();
    }

    @Override
    public final boolean enabledForNewUsers() {
        return (Boolean) enabledForNewUsers.get();
    }

    @Override
    public final long janitorRunMinDelaySeconds() {
        return (Long) janitorRunMinDelaySeconds.get();
    }

    @Override
    public final long janitorDiskWriteScheduleDefaultDelaySeconds() {
        return (Long) janitorDiskWriteScheduleDefaultDelaySeconds.get();
    }

    @Override
    public final long janitorDiskWriteScheduleMaxDelaySeconds() {
        return (Long) janitorDiskWriteScheduleMaxDelaySeconds.get();
    }

    @Override
    public final long janitorEvictionAgeMinutes() {
        return (Long) janitorEvictionAgeMinutes.get();
    }

    @Override
    public final long janitorEvictionThresholdMinutes() {
        return (Long) janitorEvictionThresholdMinutes.get();
    }

    @Override
    public final String cacheBackendMaxStorage() {
        return (String) cacheBackendMaxStorage.get();
    }
}
