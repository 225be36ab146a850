package com.google.android.libraries.performance.primes.transmitter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The account a metric is logged under; the no-op provider logs anonymously (null name). */
public interface AccountProvider {
    AccountProvider NOOP_PROVIDER = () -> Futures.immediateFuture(null);

    ListenableFuture<String> getAccountName();
}
