package com.google.android.libraries.performance.primes.metrics.startup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.performance.primes.AppLifecycleListener;
import com.google.android.libraries.performance.primes.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;

import javax.inject.Provider;

/**
 * The startup metric service: once the first activity has resumed, it hands the process's startup
 * measure to the recording service, once. With baseline discarding on, a startup that no activity
 * began (the first activity's init is not recorded, as when the process started for a service or
 * a receiver) is not recorded.
 */
public final class StartupMetricHandler implements MetricService {
    private final AppLifecycleMonitor appLifecycleMonitor;
    private final Provider<StartupMetricRecordingService> startupMetricRecordingService;
    private final Provider<Boolean> enableStartupBaselineDiscarding;
    private boolean recorded;

    public StartupMetricHandler(AppLifecycleMonitor appLifecycleMonitor, Provider<StartupMetricRecordingService> startupMetricRecordingService, Provider<Boolean> enableStartupBaselineDiscarding) {
        this.appLifecycleMonitor = appLifecycleMonitor;
        this.startupMetricRecordingService = startupMetricRecordingService;
        this.enableStartupBaselineDiscarding = enableStartupBaselineDiscarding;
    }

    @Override
    public final void onApplicationStartup() {
        if (StartupMeasure.instance.firstActivity.resumedAt != null) {
            record();
            return;
        }
        this.appLifecycleMonitor.register(new AppLifecycleListener.OnActivityResumed() {
            @Override
            public void onActivityResumed(Activity activity) {
                appLifecycleMonitor.unregister(this);
                // After the startup callbacks have noted this resume.
                new Handler(Looper.getMainLooper()).post(StartupMetricHandler.this::record);
            }
        });
    }

    /** Records the startup measure once. */
    final synchronized void record() {
        if (this.recorded) {
            return;
        }
        this.recorded = true;
        StartupMeasure measure = StartupMeasure.instance;
        if (this.enableStartupBaselineDiscarding.get() && measure.firstOnActivityInitAt == null) {
            return;
        }
        this.startupMetricRecordingService.get().recordStartup(measure);
    }
}
