/*
 * Builder for AllEditionsPreferences that reads and edits the message it wraps: the count comes
 * straight from the wrapped list, and removal edits that list in place.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$AllEditionsPreferences$Builder extends GeneratedMessageLite$Builder<DotsClient$AllEditionsPreferences, DotsClient$AllEditionsPreferences$Builder> implements MessageLiteOrBuilder {
  public DotsClient$AllEditionsPreferences$Builder() {
    super(DotsClient$AllEditionsPreferences.DEFAULT_INSTANCE);
  }

  // Accessors in the form callers read the message being built (the lite builder's getters).
  public int getEditionPreferenceCount() {
    return instance.editionPreference_.size();
  }

  public final void removeEditionPreference$ar$ds(int index) {
    // Copies the wrapped message first so that a message already built from this builder stays
    // unchanged; the list is then made mutable before removal, and an index outside it throws.
    copyOnWrite();
    DotsClient$AllEditionsPreferences msg = instance;
    msg.ensureEditionPreferenceIsMutable();
    msg.editionPreference_.remove(index);
  }
}
