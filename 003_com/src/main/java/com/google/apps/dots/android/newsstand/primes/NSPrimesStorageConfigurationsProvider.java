/*
 * Supplies Primes storage settings. Package stats follow enablePackageStatsMetric, and when
 * enableDirectoryStatsMetric is on, a directory-stats configuration is built by hand and attached.
 * That builder collects path matchers for a fixed set of directory names and file suffixes. It
 * then checks its required properties before creating the AutoValue_DirStatsConfigurations. When
 * the directory flag is off, the storage config carries no directory-stats settings.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.storage.AutoValue_DirStatsConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.AutoValue_DirStatsConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.storage.AutoValue_StorageConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.storage.DirStatsConfigurations$Builder$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.metrics.storage.DirStatsConfigurations$Builder$$ExternalSyntheticLambda4;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final class NSPrimesStorageConfigurationsProvider implements Provider {
    public static final NSPrimesStorageConfigurationsProvider INSTANCE = new NSPrimesStorageConfigurationsProvider();

    private NSPrimesStorageConfigurationsProvider() {
    }

    @Override
    public final Object get() {
        StorageConfigurations$Builder newBuilder = StorageConfigurations.newBuilder()
                .setEnabled(PrimesConfig.INSTANCE.get().enablePackageStatsMetric());
        if (PrimesConfig.INSTANCE.get().enableDirectoryStatsMetric()) {
            AutoValue_DirStatsConfigurations$Builder builder = new AutoValue_DirStatsConfigurations$Builder();
            builder.setMaxFolderDepth$ar$ds();
            // Marks includeDeviceEncryptedStorage as set.
            builder.set$0 |= 2;
            // enablement must be nonzero or the check below throws; here it is assigned directly
            // rather than through a setter.
            builder.enablement$ar$edu = 3;
            builder.setMaxFolderDepth$ar$ds();
            // Directory names get a trailing slash unless they already end with one, and each
            // becomes a matcher. For example, "volley" becomes "volley/" and "files/store.3"
            // becomes "files/store.3/".
            for (String str : new String[]{"app_webview", "files/store.3", "cache/store.3", "databases", "diskcache", "_exoplayer_cache", "mobstore", "org.chromium.android_webview", "volley"}) {
                if (!str.endsWith("/")) {
                    String valueOf = String.valueOf(str);
                    str = valueOf.concat("/");
                }
                builder.listPathMatchersBuilder().add$ar$ds$4f674a09_0(new DirStatsConfigurations$Builder$$ExternalSyntheticLambda4(str));
            }
            // Each suffix gets a leading dot and is added as a second kind of matcher; for
            // example, "db-wal" becomes ".db-wal".
            for (String str2 : new String[]{"b", "m", "d", "pb", "mut", "db", "db-wal", "db-shm", "workdb", "workdb-shm", "workdb-wal"}) {
                String valueOf2 = String.valueOf(str2);
                builder.listPathMatchersBuilder().add$ar$ds$4f674a09_0(new DirStatsConfigurations$Builder$$ExternalSyntheticLambda0(".".concat(valueOf2)));
            }
            // Finalizes the matcher list. A started list builder wins; otherwise an unset list
            // falls back to an empty immutable list, so the constructor below never receives null.
            ImmutableList$Builder builder2 = builder.listPathMatchersBuilder$;
            if (builder2 != null) {
                builder.listPathMatchers = builder2.build();
            } else if (builder.listPathMatchers == null) {
                builder.listPathMatchers = ImmutableList.of();
            }
            int i = builder.set$0;
            int i2 = builder.enablement$ar$edu;
            // Passes only when set$0 is exactly 3 and enablement is nonzero; 3 means bit 1
            // (maxFolderDepth) and bit 2 (includeDeviceEncryptedStorage) are both set. Otherwise
            // it throws and names each missing property. For example, set$0 of 2 with enablement 3
            // gives "Missing required properties: maxFolderDepth".
            if (i != 3 || i2 == 0) {
                StringBuilder sb = new StringBuilder();
                if (builder.enablement$ar$edu == 0) {
                    sb.append(" enablement");
                }
                if ((builder.set$0 & 1) == 0) {
                    sb.append(" maxFolderDepth");
                }
                if ((builder.set$0 & 2) == 0) {
                    sb.append(" includeDeviceEncryptedStorage");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            // The directory config is written straight into the storage builder's field, wrapped
            // in Optional, before the outer build.
            Optional of = Optional.of(new AutoValue_DirStatsConfigurations(i2, builder.maxFolderDepth, builder.listPathMatchers));
            ((AutoValue_StorageConfigurations$Builder) newBuilder).dirStatsConfigurations = of;
        }
        return newBuilder.build();
    }
}
