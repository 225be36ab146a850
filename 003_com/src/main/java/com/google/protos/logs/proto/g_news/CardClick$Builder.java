/*
 * Builds CardClick log messages. Each setter takes a private copy of the message through
 * copyOnWrite, stores one field, ORs that field's bit into bitField0_ and returns the builder so
 * calls chain. The bits are 0x1 webUrl, 0x4 cardElementType, 0x10 clusterId, 0x20 fcsGsrUuid, 0x40
 * postTitle, 0x80 sourceChannelInfo, and 0x400, 0x800 and 0x1000 for the reading app, section and
 * app-family ids. CardClickDsl reads these same fields and writes bits 0x800 and 0x1000 itself.
 */
package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

public final class CardClick$Builder extends GeneratedMessageLite$Builder<CardClick, CardClick$Builder> implements MessageLiteOrBuilder {
    public CardClick$Builder() {
        super(CardClick.DEFAULT_INSTANCE);
    }

  // The lite builder's setters: each writes its field on the builder's own copy and sets the field's presence bit
  // (the bits CardClickKt$Dsl writes).
  public CardClick$Builder setCardElementType(DotsConstants$ElementType value) {
    copyOnWrite();
    CardClick msg = instance;
    // Stores the enum's number, not the enum. A null value throws NullPointerException when .value
    // is read.
    msg.cardElementType_ = value.value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public CardClick$Builder setWebUrl(String value) {
    // getClass serves as a null check. A null value throws before copyOnWrite, so the builder is
    // left untouched.
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.webUrl_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  public CardClick$Builder setClusterId(String value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.clusterId_ = value;
    msg.bitField0_ |= 0x10;
    return this;
  }

  public CardClick$Builder setFcsGsrUuid(String value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.fcsGsrUuid_ = value;
    msg.bitField0_ |= 0x20;
    return this;
  }

  public CardClick$Builder setPostTitle(String value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.postTitle_ = value;
    msg.bitField0_ |= 0x40;
    return this;
  }

  public CardClick$Builder setSourceChannelInfo(PlayNewsstand$SourceAnalytics$SourceChannelInfo value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    // The message object is kept by reference. CardClickDsl's getter falls back to
    // SourceChannelInfo.DEFAULT_INSTANCE while this field is still null.
    msg.sourceChannelInfo_ = value;
    msg.bitField0_ |= 0x80;
    return this;
  }

  public CardClick$Builder setReadingAppId(String value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.readingAppId_ = value;
    msg.bitField0_ |= 0x400;
    return this;
  }

  public CardClick$Builder setReadingSectionId(String value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.readingSectionId_ = value;
    msg.bitField0_ |= 0x800;
    return this;
  }

  public CardClick$Builder setReadingAppFamilyId(String value) {
    value.getClass();
    copyOnWrite();
    CardClick msg = instance;
    msg.readingAppFamilyId_ = value;
    msg.bitField0_ |= 0x1000;
    return this;
  }
}
