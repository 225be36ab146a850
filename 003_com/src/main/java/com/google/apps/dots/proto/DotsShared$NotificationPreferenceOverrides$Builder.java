/*
 * Builder for NotificationPreferenceOverrides messages. The superclass takes the default instance
 * as its template, and its type arguments let build return the message type without a cast.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$NotificationPreferenceOverrides$Builder extends GeneratedMessageLite$Builder<DotsShared$NotificationPreferenceOverrides, DotsShared$NotificationPreferenceOverrides$Builder> implements MessageLiteOrBuilder {
  public DotsShared$NotificationPreferenceOverrides$Builder() {
    super(DotsShared$NotificationPreferenceOverrides.DEFAULT_INSTANCE);
  }
}
