/*
 * Builds the web-page contents message that the request builder's setWebPageShareUrlContents
 * turns, through build(), into the request's contents oneof as case 2. Each setter calls
 * copyOnWrite first, so writes go to this builder's own message and never to the shared default
 * instance, then casts instance and stores the field.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder() {
      super(DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's).
  public DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder setCanonicalUrl(String value) {
    copyOnWrite();
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents msg = ((DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents) instance);
    // getClass() throws NullPointerException for a null URL before the assignment, so the field
    // keeps its earlier value and never holds null from this setter.
    value.getClass();
    msg.canonicalUrl_ = value;
    return this;
  }

  public DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder setAmpUrl(String value) {
    copyOnWrite();
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents msg = ((DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents) instance);
    value.getClass();
    msg.ampUrl_ = value;
    return this;
  }
}
