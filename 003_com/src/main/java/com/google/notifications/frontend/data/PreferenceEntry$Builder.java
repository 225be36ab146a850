/*
 * Builds a PreferenceEntry with two setters. Each one copies on write, stores a field and sets one
 * presence bit: 1 for the key and 2 for the value.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PreferenceEntry$Builder extends GeneratedMessageLite$Builder<PreferenceEntry, PreferenceEntry$Builder> implements MessageLiteOrBuilder {
    public PreferenceEntry$Builder() {
        super(PreferenceEntry.DEFAULT_INSTANCE);
    }

    public final PreferenceEntry$Builder setPreferenceKey(FullPreferenceKey value) {
        copyOnWrite();
        PreferenceEntry message = this.instance;
        // A null key throws here, after the copy but before any field changes.
        value.getClass();
        message.preferenceKey_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    /**
     * Stores the raw int in preference_ with no range check, so any number is kept, even one that
     * no enum knows.
     */
    public final PreferenceEntry$Builder setPreferenceValue(int value) {
        copyOnWrite();
        PreferenceEntry message = this.instance;
        message.preference_ = value;
        message.bitField0_ |= 2;
        return this;
    }
}
