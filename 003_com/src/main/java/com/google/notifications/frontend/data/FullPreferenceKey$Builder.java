/*
 * Builder for FullPreferenceKey, with a getter and a setter for each of its two keys. The setters
 * copy the message on first write and reject null. They set bit 1 for the preference key and bit 2
 * for the dynamic key, then return this.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FullPreferenceKey$Builder extends GeneratedMessageLite$Builder<FullPreferenceKey, FullPreferenceKey$Builder> implements MessageLiteOrBuilder {
    public FullPreferenceKey$Builder() {
        super(FullPreferenceKey.DEFAULT_INSTANCE);
    }

    public final String getPreferenceKey() {
        return this.instance.getPreferenceKey();
    }

    public final FullPreferenceKey$Builder setPreferenceKey(String value) {
        copyOnWrite();
        FullPreferenceKey message = this.instance;
        // getClass on null throws a NullPointerException, so this builder never stores a null key.
        // The copy has already been made by then.
        value.getClass();
        message.preferenceKey_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final String getDynamicPreferenceKey() {
        return this.instance.getDynamicPreferenceKey();
    }

    public final FullPreferenceKey$Builder setDynamicPreferenceKey(String value) {
        copyOnWrite();
        FullPreferenceKey message = this.instance;
        value.getClass();
        message.dynamicPreferenceKey_ = value;
        message.bitField0_ |= 2;
        return this;
    }
}
