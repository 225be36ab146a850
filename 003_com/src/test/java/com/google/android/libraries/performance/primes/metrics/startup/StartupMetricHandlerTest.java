/*
 * Sets StartupMeasure's shared instance to known times and wires the startup metric service from
 * its Dagger factories with a capturing transmitter. It calls onApplicationStartup, then resumes a
 * first activity and runs the main looper so that the startup trace is built and sent. The root
 * span runs from class load to the first resume, and each child span hangs under it with its own
 * duration.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.InternalModule_ProvideAppLifecycleMonitorFactory;
import com.google.android.libraries.performance.primes.InternalModule_ProvideTimerConfigurationsFactory;
import com.google.android.libraries.performance.primes.PrimesConfigurations;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.InstanceFactory;

import host.ProgramTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$PrimesTrace;
import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$Span;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The startup metric service records the process's startup as a trace once the first activity resumes. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class StartupMetricHandlerTest {
    public static final class FirstActivity extends Activity {}

    @Test
    public void theStartupIsRecordedAsATrace() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // StartupMeasure.instance is shared across the whole process, so moments left over from
        // earlier activity in the process are cleared before this run.
        StartupMeasure measure = StartupMeasure.instance;
        measure.firstActivity.createdAt = null;
        measure.firstActivity.resumedAt = null;
        measure.firstDrawnAt = null;
        // As the application and the start activity record them.
        measure.appClassLoadedAt = PrimesInstant.createFromSystemClock();
        // Under Robolectric's clock, SystemClock.sleep moves time forward by exactly the given
        // amount, so the gap between these two instants is exactly 10 ms.
        SystemClock.sleep(10);
        measure.appOnCreateAt = PrimesInstant.createFromSystemClock();
        application.registerActivityLifecycleCallbacks(new StartupMeasure$StartupCallbacks(measure, application));
        SystemClock.sleep(10);
        measure.firstOnActivityInitAt = PrimesInstant.createFromSystemClock();

        List<SystemHealthProto$SystemHealthMetric> sent = new CopyOnWriteArrayList<>();
        // The metric may be sent from another thread after the looper runs, so the test waits on
        // this latch instead of checking right away.
        CountDownLatch latch = new CountDownLatch(1);
        MetricTransmitter transmitter = new MetricTransmitter() {
            @Override
            public ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
                sent.add(metric);
                latch.countDown();
                return Futures.immediateFuture(null);
            }
        };
        // A direct executor so the recorder hands the metric to the dispatcher on the thread that
        // records it.
        MetricRecorder recorder = new MetricRecorder(MoreExecutors.directExecutor(), new MetricDispatcher(() -> transmitter), null, null);
        PrimesConfigurations configurations = PrimesConfigurations.newBuilder()
                .setMetricTransmitterProvider(() -> transmitter)
                .setTimerConfigurationsProvider(() -> TimerConfigurations.newBuilder().setEnabled(true).build())
                .build();
        // With timers enabled and the last provider returning true, the module yields a set
        // holding the one startup service.
        ImmutableSet services = (ImmutableSet) new PrimesStartupDaggerModule_StartupMetricServiceFactory(
                new StartupMetricHandler_Factory(
                        new InternalModule_ProvideAppLifecycleMonitorFactory(InstanceFactory.create(application)),
                        () -> new StartupMetricRecordingService(recorder), () -> true),
                new InternalModule_ProvideTimerConfigurationsFactory(() -> configurations)).get();
        assertEquals(1, services.size());

        ((MetricService) services.iterator().next()).onApplicationStartup();
        // Nothing is sent at application startup; the trace waits for the first activity.
        assertTrue(sent.isEmpty());
        SystemClock.sleep(10);
        Robolectric.buildActivity(FirstActivity.class).setup();
        // Runs the tasks the lifecycle callbacks posted to the main looper, which is where the
        // trace gets recorded.
        ShadowLooper.idleMainLooper();

        assertTrue("metric sent", latch.await(60, TimeUnit.SECONDS));
        assertEquals(1, sent.size());
        PrimesTraceOuterClass$PrimesTrace trace = sent.get(0).primesTrace_;
        PrimesTraceOuterClass$Span root = (PrimesTraceOuterClass$Span) trace.spans_.get(0);
        assertEquals("Startup", root.constantName_);
        assertEquals(1, root.id_);
        // The root span starts at class load and lasts until the first activity's resume, so its
        // duration is the difference of those two times.
        assertEquals(measure.appClassLoadedAt.getElapsedRealtimeMs(), root.startTimeMs_);
        assertEquals(measure.firstActivity.resumedAt.getElapsedRealtimeMs() - root.startTimeMs_, root.durationMs_);
        assertTrue(trace.spans_.size() > 1);
        PrimesTraceOuterClass$Span first = (PrimesTraceOuterClass$Span) trace.spans_.get(1);
        assertEquals("Application class load to onCreate", first.constantName_);
        assertEquals(1, first.parentId_);
        // The first child span covers class load to onCreate, which the 10 ms sleep above made
        // exactly 10.
        assertEquals(10, first.durationMs_);
    }
}
