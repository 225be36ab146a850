/*
 * Fills in the details a reader gave a publisher through chained setters that write straight into
 * the builder's message. Every setter first calls copyOnWrite so a message already built stays
 * unchanged, then stores the value. Scalar setters also OR a distinct bit into bitField0_, while
 * address lines append to a list and clearAddressLine empties it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$UserDataCollected$Builder extends GeneratedMessageLite$Builder<DotsShared$UserDataCollected, DotsShared$UserDataCollected$Builder> implements MessageLiteOrBuilder {
  public DotsShared$UserDataCollected$Builder() {
    super(DotsShared$UserDataCollected.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$UserDataCollected$Builder setEmail(String value) {
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.email_ = value;
    // 0x2 is bit 1; after setEmail then setFirstName, bitField0_ holds 0x2 | 0x10 = 0x12.
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsShared$UserDataCollected$Builder setFirstName(String value) {
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.firstName_ = value;
    msg.bitField0_ |= 0x10;
    return this;
  }

  public DotsShared$UserDataCollected$Builder setRegionCode(String value) {
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.regionCode_ = value;
    msg.bitField0_ |= 0x200;
    return this;
  }

  public DotsShared$UserDataCollected$Builder setLastName(String value) {
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.lastName_ = value;
    msg.bitField0_ |= 0x20;
    return this;
  }

  public DotsShared$UserDataCollected$Builder addAddressLine(String value) {
    // Checking for null before copyOnWrite means a null line throws without copying the message.
    value.getClass();
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    // The list may be the unmodifiable empty list from the constructor or one frozen by build, so
    // it is copied to a mutable list first.
    if (!msg.addressLine_.isModifiable()) {
      msg.addressLine_ = GeneratedMessageLite.mutableCopy(msg.addressLine_);
    }
    msg.addressLine_.add(value);
    return this;
  }

  public final void addAddressLine$ar$ds(String value) {
    addAddressLine(value);
  }

  public DotsShared$UserDataCollected$Builder clearAddressLine() {
    copyOnWrite();
    // Swaps in the shared empty list instead of clearing in place; the next add makes a mutable
    // copy again.
    instance.addressLine_ = GeneratedMessageLite.emptyProtobufList();
    return this;
  }

  public DotsShared$UserDataCollected$Builder setCity(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.city_ = value;
    msg.bitField0_ |= 0x40;
    return this;
  }

  public DotsShared$UserDataCollected$Builder setState(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.state_ = value;
    msg.bitField0_ |= 0x80;
    return this;
  }

  public DotsShared$UserDataCollected$Builder setZip(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$UserDataCollected msg = instance;
    msg.zip_ = value;
    msg.bitField0_ |= 0x100;
    return this;
  }
}
