/*
 * Feeds two frames into a jank measurement named Scroll whose counters live in a telemetry
 * recorder, then triggers a memory trim that hides the UI. The recorder must send one metric
 * holding four counters for Scroll, each with a count of two. A second trim must send nothing
 * more. The sent lite proto is re-read as its nano form so that its telemetry list can be
 * inspected.
 */
package com.google.android.libraries.performance.primes;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentCallbacks2;

import com.google.android.libraries.performance.primes.jank.FrameTimeCountersFactory;
import com.google.android.libraries.performance.primes.jank.FrameTimeMeasurement;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.nano.MessageNano;

import host.ProgramTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.nano.SystemHealthMetric;
import logs.proto.wireless.performance.mobile.nano.TelemetryMetric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The jank frame counters count through the telemetry recorder, which sends them when memory is trimmed. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PrimesTelemetryTest {
    @Test
    public void frameCountersAreSentOnTrimMemory() throws Exception {
        List<SystemHealthProto$SystemHealthMetric> sent = new CopyOnWriteArrayList<>();
        MetricTransmitter transmitter = new MetricTransmitter() {
            @Override
            public ListenableFuture send(SystemHealthProto$SystemHealthMetric metric) {
                sent.add(metric);
                return Futures.immediateFuture(null);
            }
        };
        Application application = RuntimeEnvironment.getApplication();
        // The recorder gets an executor factory rather than an executor, and the transmitter
        // completes each send at once into a copy-on-write list.
        TelemetryRecorderService recorder = new TelemetryRecorderService(transmitter, application, Executors::newSingleThreadScheduledExecutor);
        FrameTimeMeasurement scroll = new FrameTimeCountersFactory(recorder).newMeasurement("Scroll");
        // The first argument is the value counter 1 sums, so frames of 10 and 200 give it a sum of
        // 210 and a maximum of 200.
        scroll.addFrame(10, 16);
        scroll.addFrame(200, 16);

        // The size check right after this has no wait, so the send must be complete when
        // onTrimMemory returns.
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);

        assertEquals(1, sent.size());
        // Both classes describe the same metric, so parsing the lite message's bytes into the nano
        // class exposes telemetryMetrics as an array.
        SystemHealthMetric metric = MessageNano.mergeFrom(new SystemHealthMetric(), sent.get(0).toByteArray());
        // Duration, jank, Davey junior and Davey counters, each of two frames.
        assertEquals(4, metric.telemetryMetrics.length);
        for (TelemetryMetric counter : metric.telemetryMetrics) {
            assertEquals("Scroll", counter.identifier.name);
            assertEquals(2, (int) counter.count);
            // With frames of 10 and 200, only the 200 one lands in counters 2 and 3, and neither
            // reaches counter 4; any other id fails the run.
            switch (counter.identifier.id) {
                case 1:
                    assertEquals(210L, (long) counter.sum);
                    assertEquals(200L, (long) counter.max);
                    break;
                case 2:
                case 3:
                    assertEquals(1L, (long) counter.sum);
                    break;
                case 4:
                    assertEquals(0L, (long) counter.sum);
                    break;
                default:
                    throw new AssertionError("counter " + counter.identifier.id);
            }
        }

        // The counters were sent once; a second trim sends nothing.
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(1, sent.size());
    }
}
