/*
 * Fills a CrosswordItem one field at a time: each setter gets a writable message from item(),
 * stores the value, sets that field's presence bit and returns the builder so calls can chain.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordItem$Builder extends GeneratedMessageLite$Builder<DotsCrosswords$CrosswordItem, DotsCrosswords$CrosswordItem$Builder> implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordItem$Builder() {
    super(DotsCrosswords$CrosswordItem.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message; presence bits as the message info gives them.
  private DotsCrosswords$CrosswordItem item() {
    // Called before every write: the library swaps in a fresh copy when the held message is the
    // default or already built, so setters never change a shared message.
    copyOnWrite();
    return instance;
  }

  public DotsCrosswords$CrosswordItem$Builder setDisplayNumber(String value) {
    DotsCrosswords$CrosswordItem item = item();
    item.displayNumber_ = value;
    // Bits add up with OR and are never cleared here; for example setDisplayNumber then setWord
    // leaves bitField0_ at 0x8 | 0x10 = 0x18.
    item.bitField0_ |= 0x8;
    return this;
  }

  public DotsCrosswords$CrosswordItem$Builder setClue(String value) {
    DotsCrosswords$CrosswordItem item = item();
    item.clue_ = value;
    item.bitField0_ |= 0x2;
    return this;
  }

  public DotsCrosswords$CrosswordItem$Builder setStartY(int value) {
    DotsCrosswords$CrosswordItem item = item();
    item.startY_ = value;
    item.bitField0_ |= 0x4;
    return this;
  }

  public DotsCrosswords$CrosswordItem$Builder setStartX(int value) {
    DotsCrosswords$CrosswordItem item = item();
    item.startX_ = value;
    item.bitField0_ |= 0x1;
    return this;
  }

  public DotsCrosswords$CrosswordItem$Builder setWord(String value) {
    DotsCrosswords$CrosswordItem item = item();
    item.word_ = value;
    item.bitField0_ |= 0x10;
    return this;
  }

  /** The direction's number (DotsCrosswords$CrosswordDirection.ACROSS or DOWN). */
  public DotsCrosswords$CrosswordItem$Builder setDirection(int number) {
    DotsCrosswords$CrosswordItem item = item();
    item.direction_ = number;
    // Direction takes bit 0x20; setDirection(DOWN) stores 2 and sets it.
    item.bitField0_ |= 0x20;
    return this;
  }
}
