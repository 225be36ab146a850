/*
 * Builder for the DisabledSyncReasons protobuf message, seeded with that message's shared default
 * instance.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisabledSyncReasons$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DisabledSyncReasons$Builder() {
    super(DisabledSyncReasons.DEFAULT_INSTANCE);
  }
}
