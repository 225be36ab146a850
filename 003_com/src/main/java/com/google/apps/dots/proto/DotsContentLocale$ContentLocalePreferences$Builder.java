/*
 * Builder for a list of content locale preferences with one added method, which builds each given
 * preference builder and appends the result, keeping the order of calls.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContentLocale$ContentLocalePreferences$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContentLocale$ContentLocalePreferences$Builder() {
    super(DotsContentLocale$ContentLocalePreferences.DEFAULT_INSTANCE);
  }

  /** Appends the built preference to the message's preferences. */
  public final void addPreferences$ar$ds(DotsContentLocale$ContentLocalePreference$Builder preference) {
    // Gives the builder its own copy of the message before any change, so a message already
    // returned by build() stays as it was.
    copyOnWrite();
    DotsContentLocale$ContentLocalePreferences message = (DotsContentLocale$ContentLocalePreferences) instance;
    // The list may be immutable, so a modifiable copy replaces it before the add.
    if (!message.preferences_.isModifiable()) {
      message.preferences_ = GeneratedMessageLite.mutableCopy(message.preferences_);
    }
    // Each call appends a newly built preference, so equal preferences added twice both stay; a
    // null argument throws here.
    message.preferences_.add((DotsContentLocale$ContentLocalePreference) preference.build());
  }
}
