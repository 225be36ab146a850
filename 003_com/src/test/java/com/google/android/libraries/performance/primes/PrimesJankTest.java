/*
 * Initializes Primes with jank recording enabled, a recording transmitter and a one-thread metric
 * pool. It then starts a jank event named FeedScroll on a resumed activity, reports three frames
 * with draw times of 8, 40 and 12 ms, and stops the event. The single metric sent must carry the
 * event's name, three rendered frames, one janky frame and a 40 ms worst frame. tearDown shuts
 * Primes down and clears its global instance so the next test can initialize again.
 */
package com.google.android.libraries.performance.primes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.FrameMetrics;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

import host.ProgramTestRunner;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.FrameMetricsBuilder;

/** The frames a resumed activity renders during a jank event are recorded as its JankMetric. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PrimesJankTest {
    @After
    public void tearDown() {
        Primes.get().shutdown();
        Primes.reset();
    }

    @Test
    public void framesOfAnEventAreCountedAndTheSlowOnesAreJanky() throws Exception {
        PrimesTimerTest.RecordingTransmitter transmitter = new PrimesTimerTest.RecordingTransmitter();
        Optional<Object> absent = Optional.absent();
        Provider<JankConfigurations> jank = () -> JankConfigurations.newBuilder().setEnabled(true).build();
        Supplier<Object> transmitters = () -> transmitter;
        // Arguments are positional; only the application, transmitter supplier, jank provider and
        // thread settings carry values, and every other slot is absent.
        Primes.initialize(new DaggerProdInternalComponent.ProdInternalComponentImpl(
                RuntimeEnvironment.getApplication(), transmitters, absent, absent, absent, absent, absent, absent,
                absent, absent, absent, Optional.of(jank), absent, absent, absent, absent, absent, absent,
                Optional.of(PrimesThreadsConfigurations.newBuilder().setPrimesMetricExecutorPoolSize(1).build()),
                absent));
        // setup takes the activity through create, start and resume and makes it visible, so its
        // window exists to receive frame reports.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Primes.get().startJankRecorder("FeedScroll");
        frame(activity, 8);
        frame(activity, 40);
        frame(activity, 12);
        Primes.get().primesApi.stopJankRecorder$ar$ds("FeedScroll");
        // Idling the main looper runs any main-thread work queued by the frame reports or the stop
        // before the test waits on the latch.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("metric sent", transmitter.latch.await(60, TimeUnit.SECONDS));
        assertEquals("FeedScroll", transmitter.sent.get(0).customEventName_);
        SystemHealthProto$JankMetric metric = transmitter.sent.get(0).jankMetric_;
        assertEquals(3, metric.renderedFrameCount_);
        // Only the 40 ms frame misses the 60 Hz display's 16.7 ms period.
        assertEquals(1, metric.jankyFrameCount_);
        assertEquals(40, metric.maxFrameRenderTimeMs_);
    }

    /** A frame that spent ms drawing: its total duration. */
    private static void frame(Activity activity, long ms) throws Exception {
        // Only DRAW_DURATION is set, in nanoseconds, so 40 becomes 40,000,000 ns and comes back as
        // the 40 ms maximum asserted above.
        shadowOf(activity.getWindow()).reportOnFrameMetricsAvailable(
                new FrameMetricsBuilder().setMetric(FrameMetrics.DRAW_DURATION, ms * 1_000_000L).build());
    }
}
