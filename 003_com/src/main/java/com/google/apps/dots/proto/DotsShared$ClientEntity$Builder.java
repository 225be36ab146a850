package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientEntity$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientEntity$Builder() {
    super(DotsShared$ClientEntity.DEFAULT_INSTANCE);
  }

  // Setters in the lite form callers use: each sets the field and its presence bit (bits as the
  // message's field info gives them: id 1, description 2, curation app family id 8, app id 0x10).

  public final DotsShared$ClientEntity$Builder setId(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ClientEntity entity = (DotsShared$ClientEntity) instance;
    entity.bitField0_ |= 1;
    entity.id_ = value;
    return this;
  }

  public final DotsShared$ClientEntity$Builder setDescription(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ClientEntity entity = (DotsShared$ClientEntity) instance;
    entity.bitField0_ |= 2;
    entity.description_ = value;
    return this;
  }

  public final DotsShared$ClientEntity$Builder setCurationAppFamilyId(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ClientEntity entity = (DotsShared$ClientEntity) instance;
    entity.bitField0_ |= 8;
    entity.curationAppFamilyId_ = value;
    return this;
  }

  public final DotsShared$ClientEntity$Builder setCurationAppId(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ClientEntity entity = (DotsShared$ClientEntity) instance;
    entity.bitField0_ |= 0x10;
    entity.curationAppId_ = value;
    return this;
  }
}
