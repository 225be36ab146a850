package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$ShareRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the request; contacts_ starts as the shared empty list, contentDetailsCase_ at 0.
     */
    public DotsSharing$ShareRequest$Builder() {
      super(DotsSharing$ShareRequest.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (fields and oneof numbers as the message info gives them).
  /** Sets the content details oneof to field 6, as the message info numbers it. */
  public DotsSharing$ShareRequest$Builder setPostShareDetails(DotsSharing$PostShareDetails$Builder value) {
    copyOnWrite();
    DotsSharing$ShareRequest msg = ((DotsSharing$ShareRequest) instance);
    msg.contentDetails_ = (DotsSharing$PostShareDetails) value.build();
    msg.contentDetailsCase_ = 6;
    return this;
  }

  /** Sets the content details oneof to field 7, as the message info numbers it. */
  public DotsSharing$ShareRequest$Builder setWebPageShareDetails(DotsSharing$WebPageShareDetails$Builder value) {
    copyOnWrite();
    DotsSharing$ShareRequest msg = ((DotsSharing$ShareRequest) instance);
    msg.contentDetails_ = (DotsSharing$WebPageShareDetails) value.build();
    msg.contentDetailsCase_ = 7;
    return this;
  }

  /** Sets the content details oneof to field 8, as the message info numbers it. */
  public DotsSharing$ShareRequest$Builder setVideoShareDetails(DotsSharing$VideoShareDetails$Builder value) {
    copyOnWrite();
    DotsSharing$ShareRequest msg = ((DotsSharing$ShareRequest) instance);
    msg.contentDetails_ = (DotsSharing$VideoShareDetails) value.build();
    msg.contentDetailsCase_ = 8;
    return this;
  }

  /** Sets the content details oneof to field 9, as the message info numbers it. */
  public DotsSharing$ShareRequest$Builder setEditionShareDetails(DotsSharing$EditionShareDetails$Builder value) {
    copyOnWrite();
    DotsSharing$ShareRequest msg = ((DotsSharing$ShareRequest) instance);
    msg.contentDetails_ = (DotsSharing$EditionShareDetails) value.build();
    msg.contentDetailsCase_ = 9;
    return this;
  }

  public DotsSharing$ShareRequest$Builder addContacts(DotsContactInfo$ContactInfo$Builder value) {
    copyOnWrite();
    DotsSharing$ShareRequest msg = ((DotsSharing$ShareRequest) instance);
    if (!msg.contacts_.isModifiable()) {
      msg.contacts_ = GeneratedMessageLite.mutableCopy(msg.contacts_);
    }
    msg.contacts_.add(value.build());
    return this;
  }

  public DotsSharing$ShareRequest$Builder setShareMessage(String value) {
    copyOnWrite();
    DotsSharing$ShareRequest msg = ((DotsSharing$ShareRequest) instance);
    value.getClass();
    msg.shareMessage_ = value;
    return this;
  }
}
