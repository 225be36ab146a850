/*
 * A Callable whose call ignores all state and always returns true.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleClearcutCount;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleClearcutCount$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleClearcutCount$CcEventCountPair;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleClearcutCount$CcEventCountPair$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleVisualElementCount;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleVisualElementCount$Builder;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleVisualElementCount$VeEventCountPair;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.BundleVisualElementCount$VeEventCountPair$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$VisualElementEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class ClearcutAndVisualElementCountsCallable implements Callable {
  /**
   * Must yield a Map from Promotion$ClearcutEvent to Integer; both key and value are cast, so
   * other types fail with ClassCastException.
   */
  final ListenableFuture clearcutCountsFuture;
  /**
   * Same contract but keyed by Promotion$VisualElementEvent; it is read only after the clearcut
   * map is fully processed.
   */
  final ListenableFuture visualElementCountsFuture;
  /**
   * Receives the extras once both maps are serialized.
   */
  final BroadcastReceiver.PendingResult pendingResult;

  ClearcutAndVisualElementCountsCallable(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, BroadcastReceiver.PendingResult pendingResult) {
    this.clearcutCountsFuture = listenableFuture;
    this.visualElementCountsFuture = listenableFuture2;
    this.pendingResult = pendingResult;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Bundle bundle = new Bundle();
    BundleClearcutCount$Builder createBuilder = (BundleClearcutCount$Builder) BundleClearcutCount.DEFAULT_INSTANCE.createBuilder();
    // get() blocks until the future completes; an empty map still yields an empty
    // BundleClearcutCount whose bytes are stored.
    Iterator it = ((Map) clearcutCountsFuture.get()).entrySet().iterator();
    while (it.hasNext()) {
      Entry entry = (Entry) it.next();
      BundleClearcutCount$CcEventCountPair$Builder createBuilder2 = (BundleClearcutCount$CcEventCountPair$Builder) BundleClearcutCount$CcEventCountPair.DEFAULT_INSTANCE.createBuilder();
      Promotion$ClearcutEvent promotion$ClearcutEvent = (Promotion$ClearcutEvent) entry.getKey();
      // copyOnWrite gives the builder its own mutable instance before fields are written directly
      // below.
      createBuilder2.copyOnWrite();
      BundleClearcutCount$CcEventCountPair bundleClearcutCount$CcEventCountPair = (BundleClearcutCount$CcEventCountPair) createBuilder2.instance;
      // Forces a NullPointerException for a null key instead of storing null in a message field.
      promotion$ClearcutEvent.getClass();
      bundleClearcutCount$CcEventCountPair.ccEvent_ = promotion$ClearcutEvent;
      // Sets the presence bit for ccEvent_; the count sets bit 2, so a complete pair ends with
      // bitField0_ equal to 3, e.g. event A with count 5 gives ccEvent_=A, count_=5.
      bundleClearcutCount$CcEventCountPair.bitField0_ |= 1;
      // A null count fails here with NullPointerException during unboxing.
      int intValue = ((Integer) entry.getValue()).intValue();
      createBuilder2.copyOnWrite();
      BundleClearcutCount$CcEventCountPair bundleClearcutCount$CcEventCountPair2 = (BundleClearcutCount$CcEventCountPair) createBuilder2.instance;
      bundleClearcutCount$CcEventCountPair2.bitField0_ |= 2;
      bundleClearcutCount$CcEventCountPair2.count_ = intValue;
      BundleClearcutCount$CcEventCountPair bundleClearcutCount$CcEventCountPair3 = (BundleClearcutCount$CcEventCountPair) createBuilder2.build();
      createBuilder.copyOnWrite();
      BundleClearcutCount bundleClearcutCount = (BundleClearcutCount) createBuilder.instance;
      bundleClearcutCount$CcEventCountPair3.getClass();
      Internal$ProtobufList protobufList = bundleClearcutCount.ccCountPair_;
      // The repeated field may be an immutable list, so it is copied before the first add; later
      // adds reuse that mutable copy.
      if (!protobufList.isModifiable()) {
        bundleClearcutCount.ccCountPair_ = GeneratedMessageLite.mutableCopy(protobufList);
      }
      // Pairs are appended in the map's iteration order, which fixes their order in the serialized
      // list.
      bundleClearcutCount.ccCountPair_.add(bundleClearcutCount$CcEventCountPair3);
    }
    ListenableFuture listenableFuture = this.visualElementCountsFuture;
    bundle.putByteArray("clearcut", ((BundleClearcutCount) createBuilder.build()).toByteArray());
    BundleVisualElementCount$Builder createBuilder3 = (BundleVisualElementCount$Builder) BundleVisualElementCount.DEFAULT_INSTANCE.createBuilder();
    // Blocks on the second future only now, after the clearcut bytes are in the Bundle.
    Iterator it2 = ((Map) listenableFuture.get()).entrySet().iterator();
    while (it2.hasNext()) {
      Entry entry2 = (Entry) it2.next();
      BundleVisualElementCount$VeEventCountPair$Builder createBuilder4 = (BundleVisualElementCount$VeEventCountPair$Builder) BundleVisualElementCount$VeEventCountPair.DEFAULT_INSTANCE.createBuilder();
      Promotion$VisualElementEvent promotion$VisualElementEvent = (Promotion$VisualElementEvent) entry2.getKey();
      createBuilder4.copyOnWrite();
      BundleVisualElementCount$VeEventCountPair bundleVisualElementCount$VeEventCountPair = (BundleVisualElementCount$VeEventCountPair) createBuilder4.instance;
      promotion$VisualElementEvent.getClass();
      bundleVisualElementCount$VeEventCountPair.veEvent_ = promotion$VisualElementEvent;
      bundleVisualElementCount$VeEventCountPair.bitField0_ |= 1;
      int intValue2 = ((Integer) entry2.getValue()).intValue();
      createBuilder4.copyOnWrite();
      BundleVisualElementCount$VeEventCountPair bundleVisualElementCount$VeEventCountPair2 = (BundleVisualElementCount$VeEventCountPair) createBuilder4.instance;
      bundleVisualElementCount$VeEventCountPair2.bitField0_ |= 2;
      bundleVisualElementCount$VeEventCountPair2.count_ = intValue2;
      BundleVisualElementCount$VeEventCountPair bundleVisualElementCount$VeEventCountPair3 = (BundleVisualElementCount$VeEventCountPair) createBuilder4.build();
      createBuilder3.copyOnWrite();
      BundleVisualElementCount bundleVisualElementCount = (BundleVisualElementCount) createBuilder3.instance;
      bundleVisualElementCount$VeEventCountPair3.getClass();
      Internal$ProtobufList protobufList2 = bundleVisualElementCount.veCountPair_;
      // Same copy-before-first-add rule as the clearcut list.
      if (!protobufList2.isModifiable()) {
        bundleVisualElementCount.veCountPair_ = GeneratedMessageLite.mutableCopy(protobufList2);
      }
      bundleVisualElementCount.veCountPair_.add(bundleVisualElementCount$VeEventCountPair3);
    }
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    bundle.putByteArray("visualelement", ((BundleVisualElementCount) createBuilder3.build()).toByteArray());
    // Replaces the pending result's extras with a Bundle holding both keys.
    pendingResult.setResultExtras(bundle);
    // The value is constant; failures are reported by exception, not by false.
    return true;
  }
}
