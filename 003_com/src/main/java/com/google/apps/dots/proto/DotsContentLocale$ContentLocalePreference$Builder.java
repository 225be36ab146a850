/*
 * Builder for one content locale preference; it starts from the shared default instance and adds
 * no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ContentLocalePreference$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ContentLocalePreference$Builder() {
    super(DotsContentLocale$ContentLocalePreference.DEFAULT_INSTANCE);
  }
}
