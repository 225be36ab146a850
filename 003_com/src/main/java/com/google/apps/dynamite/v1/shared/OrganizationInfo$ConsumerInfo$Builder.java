/*
 * Builder for the empty OrganizationInfo$ConsumerInfo message, which starts from the default
 * instance that OrganizationInfo$ConsumerInfo registers in its static initializer.
 */
package com.google.apps.dynamite.v1.shared;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrganizationInfo$ConsumerInfo$Builder extends GeneratedMessageLite.Builder<OrganizationInfo$ConsumerInfo, OrganizationInfo$ConsumerInfo$Builder>
    implements MessageLiteOrBuilder {
  public OrganizationInfo$ConsumerInfo$Builder() {
    super(OrganizationInfo$ConsumerInfo.DEFAULT_INSTANCE);
  }
}
