package com.google.android.libraries.performance.primes.metrics.core;

import android.content.Context;

import com.google.common.base.Optional;

import javax.inject.Provider;

/**
 * Holds what each metric is stamped with before it is sent: the app, the global configurations,
 * the version name, the installing package and the optional recent logs, active trace and
 * interaction context.
 */
public final class MetricStamper {
    public final Context application;
    public final Optional globalConfigurations;
    public final String versionName;
    public final Provider readCorrectProcStatus;
    public final InstallingPackageStamper installingPackageStamper;
    public final Optional recentLogs;
    public final Optional activeTrace;
    public final Optional interactionContext;
    public final Provider useTraceRecordFormat;

    public MetricStamper(Context application, Optional globalConfigurations, String versionName,
            Provider readCorrectProcStatus, InstallingPackageStamper installingPackageStamper, Optional recentLogs,
            Optional activeTrace, Optional interactionContext, Provider useTraceRecordFormat) {
        this.application = application;
        this.globalConfigurations = globalConfigurations;
        this.versionName = versionName;
        this.readCorrectProcStatus = readCorrectProcStatus;
        this.installingPackageStamper = installingPackageStamper;
        this.recentLogs = recentLogs;
        this.activeTrace = activeTrace;
        this.interactionContext = interactionContext;
        this.useTraceRecordFormat = useTraceRecordFormat;
    }
}
