/*
 * Hands out card ids from a process-wide atomic counter starting at 0, so concurrent callers each
 * get a distinct value: 0, then 1, then 2.
 */
package com.google.onegoogle.mobile.multiplatform.data.cards;

import kotlinx.atomicfu.AtomicInt;
import kotlinx.atomicfu.TraceBase;

public final class CardsStableIdGenerator {
  private static final AtomicInt NEXT_CARD_ID = new AtomicInt(0, TraceBase.None.INSTANCE);

  public static final int CardsStableIdGenerator$ar$NoOp = 0;

  public static final int generateCardStableId$ar$ds() {
    // getAndIncrement returns the value held before the increment.
    return NEXT_CARD_ID.getAndIncrement();
  }

  /** The same id, under the name the Kotlin callers use. */
  public static final int generateCardStableId() {
    return generateCardStableId$ar$ds();
  }

}
