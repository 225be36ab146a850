/*
 * Supplies the flag-driven storage configuration: package statistics follow one PrimesConfig flag,
 * and a second flag adds directory statistics. For those, it fills a directory-stats builder with
 * its required fields and path matchers for fixed folders and file extensions, then checks the
 * required fields by hand before storing the result as an Optional on the storage builder. Used
 * whenever local mode is off.
 */
package com.google.apps.dots.android.newsstand.primes;

import com.google.android.libraries.performance.primes.metrics.storage.AutoValue_DirStatsConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.AutoValue_DirStatsConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.storage.AutoValue_StorageConfigurations$Builder;
import com.google.android.libraries.performance.primes.metrics.storage.DirStatsConfigurations$Builder$$ExternalSyntheticLambda1;
import com.google.android.libraries.performance.primes.metrics.storage.DirStatsConfigurations$Builder$$ExternalSyntheticLambda2;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations;
import com.google.android.libraries.performance.primes.metrics.storage.StorageConfigurations$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.RegularImmutableList;

import googledata.experiments.mobile.newsstand_android.features.PrimesConfig;

import javax.inject.Provider;

public final /* synthetic */ class NSPrimes$$ExternalSyntheticLambda3
    implements Provider {
  public final Object get() {
    Logd logd = NSPrimes.LOGD;
    StorageConfigurations$Builder builder = StorageConfigurations.newBuilder();
    PrimesConfig config = PrimesConfig.INSTANCE;
    StorageConfigurations$Builder setEnabled = builder.setEnabled(config.get().enablePackageStatsMetric());
    // With the directory flag off, dirStatsConfigurations is left untouched and only the enabled
    // state is set.
    if (config.get().enableDirectoryStatsMetric()) {
      AutoValue_DirStatsConfigurations$Builder builder2 = new AutoValue_DirStatsConfigurations$Builder();
      builder2.setMaxFolderDepth$ar$ds();
      // Marks includeDeviceEncryptedStorage as set.
      builder2.set$0 |= 2;
      // Enablement must be non-zero, or the check below throws.
      builder2.enablement$ar$edu = 3;
      builder2.setMaxFolderDepth$ar$ds();
      // Each folder name is made to end in a slash before it becomes a matcher, so "databases"
      // becomes "databases/" and "files/store.3" becomes "files/store.3/".
      for (String str : new String[]{"app_webview", "files/store.3", "cache/store.3", "databases", "diskcache", "_exoplayer_cache", "mobstore", "org.chromium.android_webview", "volley"}) {
        if (!str.endsWith("/")) {
          str = String.valueOf(str).concat("/");
        }
        builder2.listPathMatchersBuilder().add$ar$ds$4f674a09_0(new DirStatsConfigurations$Builder$$ExternalSyntheticLambda1(str));
      }
      // Each extension gets a leading dot, so "db-wal" becomes ".db-wal"; these matchers are added
      // after the folder matchers.
      for (String extension : new String[]{"b", "m", "d", "pb", "mut", "db", "db-wal", "db-shm", "workdb", "workdb-shm", "workdb-wal"}) {
        String valueOf2 = String.valueOf(extension);
        builder2.listPathMatchersBuilder().add$ar$ds$4f674a09_0(new DirStatsConfigurations$Builder$$ExternalSyntheticLambda2(".".concat(valueOf2)));
      }
      // A started list builder takes precedence over an earlier list; with neither, the matchers
      // become the empty list rather than null.
      ImmutableList$Builder builder3 = builder2.listPathMatchersBuilder$;
      if (builder3 != null) {
        builder2.listPathMatchers = builder3.build();
      } else if (builder2.listPathMatchers == null) {
        builder2.listPathMatchers = RegularImmutableList.EMPTY;
      }
      int enablement;
      // set$0 must equal 3, meaning bit 1 (maxFolderDepth, per the message below) and bit 2 are
      // both set, and enablement must be non-zero; the message names every missing property, for
      // example " maxFolderDepth" alone when only bit 2 is set.
      if (builder2.set$0 != 3 || (enablement = builder2.enablement$ar$edu) == 0) {
        StringBuilder missing = new StringBuilder();
        if (builder2.enablement$ar$edu == 0) {
          missing.append(" enablement");
        }
        if ((builder2.set$0 & 1) == 0) {
          missing.append(" maxFolderDepth");
        }
        if ((builder2.set$0 & 2) == 0) {
          missing.append(" includeDeviceEncryptedStorage");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      ((AutoValue_StorageConfigurations$Builder) setEnabled).dirStatsConfigurations = Optional.of(
          new AutoValue_DirStatsConfigurations(enablement, builder2.maxFolderDepth, builder2.listPathMatchers));
    }
    return setEnabled.build();
  }
}
