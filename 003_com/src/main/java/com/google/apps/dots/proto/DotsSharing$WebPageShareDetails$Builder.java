/*
 * Fills the web-page share details that the share request builder builds into its content-details
 * oneof as case 7. Setters call copyOnWrite before casting instance and writing a field, so edits
 * never reach the shared default instance, and return this so calls chain.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$WebPageShareDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DotsSharing$WebPageShareDetails$Builder() {
      super(DotsSharing$WebPageShareDetails.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$WebPageShareDetails$Builder setWebPageSummary(DotsShared$WebPageSummary value) {
    copyOnWrite();
    DotsSharing$WebPageShareDetails msg = ((DotsSharing$WebPageShareDetails) instance);
    msg.webPageSummary_ = value;
    return this;
  }

  public DotsSharing$WebPageShareDetails$Builder setStoryAppId(String value) {
    copyOnWrite();
    DotsSharing$WebPageShareDetails msg = ((DotsSharing$WebPageShareDetails) instance);
    // getClass() throws NullPointerException on a null story app id, so this setter never leaves
    // the field null.
    value.getClass();
    msg.storyAppId_ = value;
    return this;
  }
}
