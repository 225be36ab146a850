/*
 * Builder for the DisabledRegistrationReasons protobuf message. It starts from the shared default
 * instance and copies that instance before the first field is written.
 */
package com.google.android.libraries.notifications.platform.internal.experiments.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisabledRegistrationReasons$Builder extends GeneratedMessageLite$Builder<DisabledRegistrationReasons, DisabledRegistrationReasons$Builder>
    implements MessageLiteOrBuilder {
  public DisabledRegistrationReasons$Builder() {
    super(DisabledRegistrationReasons.DEFAULT_INSTANCE);
  }
}
