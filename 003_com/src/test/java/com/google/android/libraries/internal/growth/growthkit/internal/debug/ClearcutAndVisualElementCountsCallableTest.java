/*
 * Hands the count callable two already completed futures, one of clearcut event counts and one of
 * visual element counts, plus a broadcast PendingResult made through Robolectric's shadow, then
 * calls it. The test then parses the byte arrays under the clearcut and visualelement extras keys
 * back into their protos and checks each event's count and the order of the pairs.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleClearcutCount;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleClearcutCount$CcEventCountPair;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleVisualElementCount;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleVisualElementCount$VeEventCountPair;
import com.google.common.util.concurrent.Futures;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$ClearcutEvent$Builder;
import com.google.identity.growth.proto.Promotion$VisualElementEvent;
import host.ProgramTestRunner;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

/** The testing tools' count request: both event counts go back as serialized bundles in the result extras. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearcutAndVisualElementCountsCallableTest {
  /**
   * A clearcut event with only its event code set; has-bit 2 marks the code present.
   */
  private static Promotion$ClearcutEvent clearcutEvent(int eventCode) {
    Promotion$ClearcutEvent$Builder builder =
        (Promotion$ClearcutEvent$Builder) Promotion$ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
    // Gives the builder its own instance before the fields are written directly.
    builder.copyOnWrite();
    Promotion$ClearcutEvent event = (Promotion$ClearcutEvent) builder.instance;
    event.bitField0_ |= 2;
    event.eventCode_ = eventCode;
    return (Promotion$ClearcutEvent) builder.build();
  }

  @Test
  public void counts_areWrittenToTheResultExtras() throws Exception {
    // Insertion order is kept, so the pairs are expected in the serialized list as 5 then 9.
    Map<Promotion$ClearcutEvent, Integer> clearcutCounts = new LinkedHashMap<>();
    clearcutCounts.put(clearcutEvent(5), 3);
    clearcutCounts.put(clearcutEvent(9), 1);
    // There is one entry, so the unspecified order of Map.of does not matter here.
    Map<Promotion$VisualElementEvent, Integer> veCounts =
        Map.of(Promotion$VisualElementEvent.DEFAULT_INSTANCE, 2);
    // ShadowBroadcastPendingResult.create is not public, so it is reached by reflection. The
    // arguments are result code 0, no data, no extras and ordered true.
    Method create = ShadowBroadcastPendingResult.class.getDeclaredMethod(
        "create", int.class, String.class, Bundle.class, boolean.class);
    create.setAccessible(true);
    BroadcastReceiver.PendingResult result =
        (BroadcastReceiver.PendingResult) create.invoke(null, 0, null, null, true);

    // Both futures are already done, so call() does not wait.
    Object answer = new ClearcutAndVisualElementCountsCallable(
        Futures.immediateFuture(clearcutCounts), Futures.immediateFuture(veCounts), result).call();

    assertEquals(true, answer);
    // Passing false asks for the existing extras without creating an empty bundle, so the callable
    // must have set them.
    Bundle extras = result.getResultExtras(false);
    BundleClearcutCount clearcut = (BundleClearcutCount)
        BundleClearcutCount.DEFAULT_INSTANCE.getParserForType().parseFrom(extras.getByteArray("clearcut"));
    assertEquals(2, clearcut.ccCountPair_.size());
    BundleClearcutCount$CcEventCountPair first = (BundleClearcutCount$CcEventCountPair) clearcut.ccCountPair_.get(0);
    BundleClearcutCount$CcEventCountPair second = (BundleClearcutCount$CcEventCountPair) clearcut.ccCountPair_.get(1);
    // Codes, counts and order are checked in one string: 5 with count 3, then 9 with count 1.
    assertEquals("5x3 9x1",
        first.ccEvent_.eventCode_ + "x" + first.count_ + " " + second.ccEvent_.eventCode_ + "x" + second.count_);
    BundleVisualElementCount visualElements = (BundleVisualElementCount)
        BundleVisualElementCount.DEFAULT_INSTANCE.getParserForType().parseFrom(extras.getByteArray("visualelement"));
    assertEquals(1, visualElements.veCountPair_.size());
    // The default visual element event keeps its count of 2.
    assertEquals(2, ((BundleVisualElementCount$VeEventCountPair) visualElements.veCountPair_.get(0)).count_);
  }
}
