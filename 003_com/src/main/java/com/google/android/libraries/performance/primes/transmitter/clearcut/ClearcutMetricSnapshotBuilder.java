package com.google.android.libraries.performance.primes.transmitter.clearcut;

import com.google.android.libraries.performance.primes.transmitter.AccountProvider;
import com.google.android.libraries.performance.primes.transmitter.ExperimentsProvider;
import com.google.android.libraries.performance.primes.transmitter.ZwiebackCookieOverrideProvider;

/**
 * Stand-in: holds what a Clearcut upload of a metric would be stamped with (the app's package,
 * its account, experiments and cookie). Nothing is uploaded from this build.
 */
public final class ClearcutMetricSnapshotBuilder {
    public final String packageName;
    public final AccountProvider accountProvider;
    public final ExperimentsProvider experimentsProvider;
    public final ZwiebackCookieOverrideProvider zwiebackCookieOverrideProvider;

    public ClearcutMetricSnapshotBuilder(String packageName) {
        this(packageName, AccountProvider.NOOP_PROVIDER, ExperimentsProvider.NOOP_PROVIDER,
                ZwiebackCookieOverrideProvider.NOOP_PROVIDER);
    }

    public ClearcutMetricSnapshotBuilder(String packageName, AccountProvider accountProvider,
            ExperimentsProvider experimentsProvider, ZwiebackCookieOverrideProvider zwiebackCookieOverrideProvider) {
        this.packageName = packageName;
        this.accountProvider = accountProvider;
        this.experimentsProvider = experimentsProvider;
        this.zwiebackCookieOverrideProvider = zwiebackCookieOverrideProvider;
    }
}
