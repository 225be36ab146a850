/*
 * Starts Primes with timers on or off and a transmitter that records each metric. With timers on,
 * a global timer keyed by a constant name and a plain timer stopped with a name must each be sent
 * with that name, and a cancelled global timer must send nothing. With timers off, nothing is sent
 * at all. Each test builds Primes through initialize and tearDown shuts it down and resets the
 * global instance; the second test does the same between its enabled and disabled halves.
 */
package com.google.android.libraries.performance.primes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Primes timer recorded as a SystemHealthMetric and handed to the app's transmitter. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PrimesTimerTest {
    /** Keeps what it is sent; counts down a latch per metric. */
    static final class RecordingTransmitter implements MetricTransmitter {
        /**
         * Copy-on-write because send runs on Primes threads while the test thread reads; the jank
         * test reuses this transmitter.
         */
        final List<SystemHealthProto$SystemHealthMetric> sent = new CopyOnWriteArrayList<>();
        /**
         * The latch starts at one, so await returns at the first metric; volatile makes a
         * reassigned latch visible to sending threads.
         */
        volatile CountDownLatch latch = new CountDownLatch(1);

        @Override
        public ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
            sent.add(metric);
            latch.countDown();
            return Futures.immediateFuture(null);
        }
    }

    /**
     * Component arguments are positional: only the timer provider and thread settings fill their
     * slots and the rest are absent; each call to the provider builds a new configuration with the
     * captured timersEnabled.
     */
    private static Primes initialize(RecordingTransmitter transmitter, boolean timersEnabled) {
        Optional<Object> absent = Optional.absent();
        Provider<TimerConfigurations> timerConfigurations =
                () -> TimerConfigurations.newBuilder().setEnabled(timersEnabled).build();
        Supplier<Object> transmitters = () -> transmitter;
        PrimesThreadsConfigurations threads = PrimesThreadsConfigurations.newBuilder()
                .setPrimesMetricExecutorPoolSize(1)
                .build();
        // Returns what Primes.initialize returns, which the first test compares with Primes.get().
        return Primes.initialize(new DaggerProdInternalComponent.ProdInternalComponentImpl(
                RuntimeEnvironment.getApplication(), transmitters, absent, absent, absent,
                Optional.of(timerConfigurations), absent, absent, absent, absent, absent, absent, absent, absent,
                absent, absent, absent, absent, Optional.of(threads), absent));
    }

    @After
    public void tearDown() {
        Primes.get().shutdown();
        Primes.reset();
    }

    @Test
    public void globalTimerIsRecordedUnderItsEventName() throws Exception {
        RecordingTransmitter transmitter = new RecordingTransmitter();
        Primes primes = initialize(transmitter, true);
        assertTrue(Primes.isInitialized());

        NoPiiString event = NoPiiString.fromConstant("StartToReadNow");
        Primes.get().startGlobalTimer(event);
        SystemClock.sleep(5); // Robolectric's clock moves only when told
        Primes.get().stopGlobalTimer(event);

        assertTrue("metric sent", transmitter.latch.await(60, TimeUnit.SECONDS));
        SystemHealthProto$SystemHealthMetric metric = transmitter.sent.get(0);
        assertEquals("StartToReadNow", metric.customEventName_);
        assertTrue((metric.bitField0_ & 8) != 0);
        // The clock moved 5 ms between start and stop, so the recorded duration must be at least
        // 5.
        assertTrue(metric.timerMetric_.durationMs_ >= 5);
        assertEquals(primes, Primes.get());
    }

    @Test
    public void plainTimerIsRecordedAndDisabledTimersAreNot() throws Exception {
        RecordingTransmitter transmitter = new RecordingTransmitter();
        initialize(transmitter, true);
        TimerEvent timer = Primes.get().startTimer();
        // Here stopTimer takes a plain String name; the disabled case below passes a NoPiiString
        // instead.
        Primes.get().stopTimer(timer, "PeopleAutocomplete.FirstCallback.Ready");
        assertTrue(transmitter.latch.await(60, TimeUnit.SECONDS));
        assertEquals("PeopleAutocomplete.FirstCallback.Ready", transmitter.sent.get(0).customEventName_);

        // A cancelled global timer records nothing.
        Primes.get().startGlobalTimer(NoPiiString.fromConstant("Cancelled"));
        Primes.get().cancelGlobalTimer(NoPiiString.fromConstant("Cancelled"));
        // Shutdown and reset must come before initializing again, just as tearDown does after each
        // test.
        Primes.get().shutdown();
        Primes.reset();

        RecordingTransmitter disabled = new RecordingTransmitter();
        initialize(disabled, false);
        Primes.get().stopTimer(Primes.get().startTimer(), NoPiiString.fromConstant("Off"));
        // await returns false after 200 ms with the latch still at one; a send arriving later than
        // that would go unseen.
        assertTrue(!disabled.latch.await(200, TimeUnit.MILLISECONDS));
        // The first transmitter still holds only the plain timer's metric, so neither the
        // cancelled timer nor the disabled run reached it.
        assertEquals(1, transmitter.sent.size());
    }
}
