/*
 * Builder that fills a Segment's card list. Each add first calls copyOnWrite so the builder owns
 * its Segment, then ensureCardIsMutable so the list can grow.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$Segment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$Segment$Builder() {
    super(DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE);
  }

  public DotsShared$SportsTournament$Segment$Builder addCard(DotsShared$SportsTournament$Card value) {
    // Throws NullPointerException for a null card before the builder is touched.
    value.getClass();
    copyOnWrite();
    DotsShared$SportsTournament$Segment msg = (DotsShared$SportsTournament$Segment) instance;
    msg.ensureCardIsMutable();
    msg.card_.add(value);
    return this;
  }

  public DotsShared$SportsTournament$Segment$Builder addCard(int index, DotsShared$SportsTournament$Card value) {
    value.getClass();
    copyOnWrite();
    DotsShared$SportsTournament$Segment msg = (DotsShared$SportsTournament$Segment) instance;
    msg.ensureCardIsMutable();
    // The index may run from 0 to the list size; the size itself appends, and anything else throws
    // IndexOutOfBoundsException.
    msg.card_.add(index, value);
    return this;
  }

  /**
   * Does the same append as addCard(value), with the returned builder dropped.
   */
  public final void addCard$ar$ds$50fd71d5_0(DotsShared$SportsTournament$Card value) {
    addCard(value);
  }
}
