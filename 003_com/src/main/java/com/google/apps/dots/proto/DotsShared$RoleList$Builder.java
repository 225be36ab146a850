/*
 * Builder for RoleList, returned by RoleList's dynamicMethod when a builder is requested.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$RoleList$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$RoleList$Builder() {
    // Starts from the default, whose roleId_ is an empty list.
    super(DotsShared$RoleList.DEFAULT_INSTANCE);
  }
}
