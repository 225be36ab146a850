/*
 * Asynchronous contract for committing and reading configuration snapshots, querying storage info
 * and registering flag-update listeners; each method returns a raw ListenableFuture.
 */
package com.google.android.libraries.phenotype.client.api;

import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.common.util.concurrent.ListenableFuture;

public interface PhenotypeClient {
    ListenableFuture commitToConfiguration(String namespace);

    /**
     * Receives a CommitProperties message carrying a snapshot token, config package and snapshot
     * result.
     */
    ListenableFuture commitToConfigurationWithFallback(CommitProperties commitProperties);

    ListenableFuture getConfigurationSnapshot(String accountName,
            String namespace);

    ListenableFuture getStorageInfo();

    ListenableFuture
            registerFlagUpdateListener$ar$class_merging$c65f86ce_0(
            PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener listener);
}
