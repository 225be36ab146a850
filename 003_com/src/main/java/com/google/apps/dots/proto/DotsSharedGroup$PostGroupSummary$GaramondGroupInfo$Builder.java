/*
 * Builder for PostGroupSummary's GaramondGroupInfo message; its only member seeds the base builder
 * with that message's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$PostGroupSummary$GaramondGroupInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$PostGroupSummary$GaramondGroupInfo$Builder() {
    super(DotsSharedGroup$PostGroupSummary$GaramondGroupInfo.DEFAULT_INSTANCE);
  }
}
