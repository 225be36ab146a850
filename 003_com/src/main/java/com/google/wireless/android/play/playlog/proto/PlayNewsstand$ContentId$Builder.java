/*
 * Fills a content id's string ids, URLs and store type on a builder begun from the default
 * instance. Each setter copies the instance on write, assigns one field, ORs in that field's
 * has-bit and returns this so calls chain. The setters may run in any order, since each touches
 * only its own field and bit.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ContentId$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ContentId, PlayNewsstand$ContentId$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ContentId$Builder() {
        super(PlayNewsstand$ContentId.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$ContentId$Builder setAdUnitPath(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.adUnitPath_ = value;
    // 0x2000 is bit 13. The bits do not follow setter order: appFamilyId uses 0x1 and appId uses
    // 0x2.
    msg.bitField0_ |= 0x2000;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setAppFamilyId(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.appFamilyId_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setAppId(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.appId_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setItemId(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.itemId_ = value;
    // The item id marks bit 7 (0x80) and webUrl marks bit 8 (0x100), so neither overlaps the
    // section bit 0x4 or the post bit 0x8.
    msg.bitField0_ |= 0x80;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setOfferId(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.offerId_ = value;
    msg.bitField0_ |= 0x800;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setPostId(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.postId_ = value;
    msg.bitField0_ |= 0x8;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setSectionId(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.sectionId_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setVideoUrl(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.videoUrl_ = value;
    // 0x4000000 is bit 26, one above the bit 25 that the contentId DSL sets for serverAnalyticsId,
    // so both can be present together.
    msg.bitField0_ |= 0x4000000;
    return this;
  }

  public PlayNewsstand$ContentId$Builder setWebUrl(String value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    msg.webUrl_ = value;
    msg.bitField0_ |= 0x100;
    return this;
  }

  /** The store type as its number (field 12; has-bit 0x10000 of bitField0_). */
  public PlayNewsstand$ContentId$Builder setStoreType(DotsConstants$StoreType value) {
    copyOnWrite();
    PlayNewsstand$ContentId msg = instance;
    // Reads the enum's value field directly rather than calling getNumber().
    msg.storeType_ = value.value;
    msg.bitField0_ |= 0x10000;
    return this;
  }
}
