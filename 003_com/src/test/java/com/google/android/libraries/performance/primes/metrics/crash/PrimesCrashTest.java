/*
 * Builds a CrashMetricService through its generated factory, with most optional inputs absent and
 * a transmitter that captures what it is sent. The test then feeds one uncaught exception through
 * the handler returned by wrapUncaughtExceptionHandlerWithPrimesHandler. It checks that exactly
 * one crash metric, with the thread name and exception class, was sent before that call returned,
 * and that the same exception reached the wrapped handler.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.libraries.performance.primes.AppLifecycleMonitor;
import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory_Factory;
import com.google.android.libraries.performance.primes.metrics.cui.ActiveCuiIdForCrash_Factory;
import com.google.android.libraries.performance.primes.sampling.ProbabilitySamplerFactory_Factory;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import host.ProgramTestRunner;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import logs.proto.wireless.performance.mobile.SystemHealthProto$CrashMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An uncaught exception passes through Primes' crash handler, which sends its CrashMetric first. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PrimesCrashTest {
    @Test
    public void anUncaughtExceptionIsRecordedAndHandedOn() {
        // These lists are thread-safe because the metric may be sent from the service's own
        // executor thread rather than the test thread.
        List<SystemHealthProto$SystemHealthMetric> sent = new CopyOnWriteArrayList<>();
        MetricTransmitter transmitter = new MetricTransmitter() {
            @Override
            public ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
                sent.add(metric);
                // An already completed future, so nothing in the send path waits on the
                // transmitter.
                return Futures.immediateFuture(null);
            }
        };
        Application application = RuntimeEnvironment.getApplication();
        Shutdown shutdown = new Shutdown();
        // One provider of Optional.absent() is reused for every optional input that the test
        // leaves unset.
        Provider<Object> absent = () -> Optional.absent();
        CrashMetricServiceImpl_Factory factory = new CrashMetricServiceImpl_Factory(
                new MetricRecorderFactory_Factory(() -> new MetricDispatcher(() -> transmitter), () -> shutdown),
                () -> Executors.newSingleThreadExecutor(),
                () -> CrashConfigurations.newBuilder().setEnabled(true).build(),
                InstanceFactory.create(Optional.absent()),
                () -> new AppLifecycleMonitor(application),
                () -> new ForegroundTracker(application),
                new ProbabilitySamplerFactory_Factory(Random::new),
                absent, absent, absent,
                new CrashLoopMonitor_Factory(absent, absent, absent, absent),
                new CrashMetricFactory_Factory(),
                InstanceFactory.create(Optional.absent()),
                () -> false, () -> 0,
                new ActiveCuiIdForCrash_Factory());
        CrashMetricService service = (CrashMetricService) factory.get();

        List<Throwable> handedOn = new CopyOnWriteArrayList<>();
        Thread thread = new Thread("reader");
        IllegalStateException crash = new IllegalStateException("boom");
        // The returned handler records the crash and then calls the handler it wraps, which here
        // just keeps the exception.
        service.wrapUncaughtExceptionHandlerWithPrimesHandler((t, e) -> handedOn.add(e))
                .uncaughtException(thread, crash);

        // Checked right after uncaughtException returns: the metric must already have been sent by
        // then, before the process would go on to die.
        assertEquals(1, sent.size());
        SystemHealthProto$CrashMetric metric = sent.get(0).crashMetric_;
        assertTrue(metric.hasCrashed_);
        assertEquals("reader", metric.threadName_);
        assertEquals("java.lang.IllegalStateException", metric.crashClassName_);
        // The wrapped handler receives the very same exception object, not a copy or a wrapper.
        assertSame(crash, handedOn.get(0));
    }
}
