/*
 * Builder for OrganizationInfo messages, which starts from the default instance that
 * OrganizationInfo registers in its static initializer.
 */
package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrganizationInfo$Builder extends GeneratedMessageLite.Builder<OrganizationInfo, OrganizationInfo$Builder>
    implements MessageLiteOrBuilder {
  public OrganizationInfo$Builder() {
    super(OrganizationInfo.DEFAULT_INSTANCE);
  }
}
