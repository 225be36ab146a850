package com.google.android.libraries.social.populous.storage;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Holds the executor that opened databases use for their queries and transactions.
 */
public final class DatabaseOpener {
    /**
     * Passed to each database the deleter opens, as its query and transaction executor.
     */
    public final ListeningExecutorService executor;

    public DatabaseOpener(ListeningExecutorService executor) {
        this.executor = executor;
    }
}
