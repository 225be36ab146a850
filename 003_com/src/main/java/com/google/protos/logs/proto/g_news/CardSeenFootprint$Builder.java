/*
 * Builds CardSeenFootprint log messages with chained setters that copy the message on first write,
 * store one field and OR its bit into bitField0_. The field names overlap with CardClick, but the
 * bits do not: webUrl is 0x10 here and 0x1 there, and clusterId is 0x1000 here and 0x10 there, so
 * masks must not be copied between the two builders. The string and message setters reject null
 * through getClass before touching the copy.
 */
package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

public final class CardSeenFootprint$Builder extends GeneratedMessageLite$Builder<CardSeenFootprint, CardSeenFootprint$Builder> implements MessageLiteOrBuilder {
    public CardSeenFootprint$Builder() {
        super(CardSeenFootprint.DEFAULT_INSTANCE);
    }

  // The lite builder's setters (CardClick$Builder's form): each writes its field on the builder's own copy and sets
  // the field's presence bit, as CardSeenFootprint's message info gives it.
  public CardSeenFootprint$Builder setReadingAppId(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.readingAppId_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public CardSeenFootprint$Builder setReadingSectionId(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.readingSectionId_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public CardSeenFootprint$Builder setReadingAppFamilyId(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.readingAppFamilyId_ = value;
    msg.bitField0_ |= 0x8;
    return this;
  }

  public CardSeenFootprint$Builder setWebUrl(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.webUrl_ = value;
    msg.bitField0_ |= 0x10;
    return this;
  }

  public CardSeenFootprint$Builder setCardElementType(DotsConstants$ElementType value) {
    copyOnWrite();
    CardSeenFootprint msg = instance;
    // Keeps the enum's number. A null value throws NullPointerException when .value is read.
    msg.cardElementType_ = value.value;
    msg.bitField0_ |= 0x400;
    return this;
  }

  public CardSeenFootprint$Builder setClusterId(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.clusterId_ = value;
    msg.bitField0_ |= 0x1000;
    return this;
  }

  /** The preview policy, given in the shrinker's int form of the enum; the field keeps its number (the int minus one). */
  public CardSeenFootprint$Builder setPreviewPolicyAffected(int value) {
    copyOnWrite();
    CardSeenFootprint msg = instance;
    // For example, an argument of 1 stores 0 and 3 stores 2, so callers must pass the int form,
    // never the stored number.
    msg.previewPolicyAffected_ = value - 1;
    // The bit marks the field as set even when the stored number is 0.
    msg.bitField0_ |= 0x4000;
    return this;
  }

  public CardSeenFootprint$Builder setFcsGsrUuid(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.fcsGsrUuid_ = value;
    msg.bitField0_ |= 0x8000;
    return this;
  }

  public CardSeenFootprint$Builder setSourceChannelInfo(PlayNewsstand$SourceAnalytics$SourceChannelInfo value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    // The message object is kept by reference, not copied.
    msg.sourceChannelInfo_ = value;
    msg.bitField0_ |= 0x20000;
    return this;
  }

  public CardSeenFootprint$Builder setPostTitle(String value) {
    value.getClass();
    copyOnWrite();
    CardSeenFootprint msg = instance;
    msg.postTitle_ = value;
    // 0x40000 is the highest bit these setters use. Between the listed bits, gaps such as 0x20 and
    // 0x2000 have no setter here.
    msg.bitField0_ |= 0x40000;
    return this;
  }
}
