/*
 * Builder for OrganizationInfo$CustomerInfo messages, which starts from the default instance that
 * OrganizationInfo$CustomerInfo registers in its static initializer.
 */
package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrganizationInfo$CustomerInfo$Builder extends GeneratedMessageLite.Builder<OrganizationInfo$CustomerInfo, OrganizationInfo$CustomerInfo$Builder>
    implements MessageLiteOrBuilder {
  public OrganizationInfo$CustomerInfo$Builder() {
    super(OrganizationInfo$CustomerInfo.DEFAULT_INSTANCE);
  }
}
