/*
 * Creates the Primes API through the default provider factory with a recording transmitter,
 * enabled timers and a one-thread metric pool. The transmitter keeps each metric and releases a
 * latch. The provider's value must be an implementation whose initialization signal fires within
 * 60 seconds and whose active API is then the configured one. A timer started and stopped under a
 * name must then reach the transmitter as a metric carrying that name.
 */
package com.google.android.libraries.performance.primes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older start-up path's provider initializes Primes at once, and a timer is then recorded. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PrimesApiProviderTest {
    @Test
    public void theDefaultProviderInitializesPrimes() throws Exception {
        // send can run on a Primes worker thread, so the list is copy-on-write, and the latch lets
        // the test thread wait for the first send.
        List<SystemHealthProto$SystemHealthMetric> sent = new CopyOnWriteArrayList<>();
        CountDownLatch latch = new CountDownLatch(1);
        MetricTransmitter transmitter = new MetricTransmitter() {
            @Override
            public ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
                sent.add(metric);
                latch.countDown();
                // An already completed future tells the caller the send finished at once.
                return Futures.immediateFuture(null);
            }
        };
        Application application = RuntimeEnvironment.getApplication();
        PrimesConfigurations configurations = PrimesConfigurations.newBuilder()
                .setMetricTransmitterProvider(() -> transmitter)
                .setTimerConfigurationsProvider(() -> TimerConfigurations.newBuilder().setEnabled(true).build())
                .build();
        PrimesThreadsConfigurations threads = PrimesThreadsConfigurations.newBuilder()
                .setPrimesMetricExecutorPoolSize(1)
                .build();
        // Settings go in as suppliers or method references; the preferences supplier returns a
        // private preferences file named primes.
        Provider<PrimesApi> provider = ApiProviderDefault.create$ar$ds$33d28f79_0(application, () -> configurations,
                PrimesFlags::new, () -> application.getSharedPreferences("primes", Context.MODE_PRIVATE), threads,
                Shutdown::new);

        PrimesApiImpl api = (PrimesApiImpl) provider.get();
        // Waiting on the signal first keeps the instanceof check from running before
        // initialization has set the configured API.
        assertTrue("initialized", api.initializationDoneSignal.await(60, TimeUnit.SECONDS));
        assertTrue(api.api() instanceof ConfiguredPrimesApi);

        TimerEvent timer = api.startTimer();
        api.stopTimer$ar$edu$d752e6e3_0$ar$ds$fbec91fb_0(timer, "Startup.Ready");
        assertTrue("metric sent", latch.await(60, TimeUnit.SECONDS));
        // Index 0 assumes the timer's metric is the first one sent; any earlier metric would make
        // this fail.
        assertEquals("Startup.Ready", sent.get(0).customEventName_);
    }
}
