package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link PermissionRequestsState}; its callers write the message being built through copyOnWrite() and instance. */
public final class PermissionRequestsState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public PermissionRequestsState$Builder() {
    super(PermissionRequestsState.DEFAULT_INSTANCE);
  }
}
