/*
 * Builder that callers use to fill in an analytics event field by field before building it. Every
 * mutator first calls copyOnWrite, so it writes to the builder's own copy and never to the shared
 * default or to a message an earlier build returned. The writes then go straight to that copy's
 * fields and presence bits. String setters and addAdditionalData$ar$ds reject null by calling
 * getClass, which throws before copyOnWrite and leaves the builder unchanged. Calls may come in
 * any order, and a repeated setter overwrites the earlier value.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AnalyticsEvent$Builder extends GeneratedMessageLite$Builder<DotsShared$AnalyticsEvent, DotsShared$AnalyticsEvent$Builder> implements MessageLiteOrBuilder {
  public DotsShared$AnalyticsEvent$Builder() {
    super(DotsShared$AnalyticsEvent.DEFAULT_INSTANCE);
  }

  /**
   * Appends one name-value pair to the event's additional data; pairs keep their call order, and
   * duplicates are kept.
   */
  public final void addAdditionalData$ar$ds(DotsShared$AnalyticsEvent$NameValuePair value) {
    value.getClass();
    copyOnWrite();
    DotsShared$AnalyticsEvent event = instance;
    // The list may be immutable, such as an empty default or one shared with a built message, so
    // it is swapped for a mutable copy before the first add.
    if (!event.additionalData_.isModifiable()) {
      event.additionalData_ = GeneratedMessageLite.mutableCopy(event.additionalData_);
    }
    event.additionalData_.add(value);
  }

  // Setters in the lite form callers use: each sets the field and its presence bit (bits as the message's field info gives them).

  public final DotsShared$AnalyticsEvent$Builder setAction(String value) {
    value.getClass();
    // This must come before the writes below; without it they could change a message the builder
    // already returned.
    copyOnWrite();
    instance.bitField0_ |= 0x10;
    instance.action_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setCategory(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 8;
    instance.category_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setLabel(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x20;
    instance.label_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setValue(long value) {
    copyOnWrite();
    // There is no null check here because a long cannot be null; only the copy and the bit are
    // needed.
    instance.bitField0_ |= 0x40;
    instance.value_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setAppFamilyId(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x100;
    instance.appFamilyId_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setAppFamilyName(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x200;
    instance.appFamilyName_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setAppId(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x400;
    instance.appId_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setAppName(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x800;
    instance.appName_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setSectionId(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x1000;
    instance.sectionId_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setSectionName(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x2000;
    instance.sectionName_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setPostId(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x4000;
    instance.postId_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setPostTitle(String value) {
    value.getClass();
    copyOnWrite();
    instance.bitField0_ |= 0x8000;
    instance.postTitle_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setPage(int value) {
    copyOnWrite();
    instance.bitField0_ |= 0x10000;
    instance.page_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setStoreType(int value) {
    copyOnWrite();
    instance.bitField0_ |= 0x20000;
    instance.storeType_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setUserSubscriptionType(int value) {
    copyOnWrite();
    instance.bitField0_ |= 0x80000;
    instance.userSubscriptionType_ = value;
    return this;
  }

  public final DotsShared$AnalyticsEvent$Builder setScreen(String value) {
    value.getClass();
    copyOnWrite();
    // Screen holds bit 2, the lowest bit any setter here sets; bits 0x1, 0x4, 0x80 and 0x40000 are
    // set by none of these setters.
    instance.bitField0_ |= 2;
    instance.screen_ = value;
    return this;
  }
}
