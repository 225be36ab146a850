/*
 * Builder for the nested CategoryPreference message. A new builder starts from that message's
 * default, with every field unset.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$NotificationPreferences$CategoryPreference$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$NotificationPreferences$CategoryPreference$Builder() {
    super(DotsShared$NotificationPreferences$CategoryPreference.DEFAULT_INSTANCE);
  }
}
