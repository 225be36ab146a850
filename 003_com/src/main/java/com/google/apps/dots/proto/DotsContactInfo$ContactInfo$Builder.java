/*
 * Sets contact-info fields on a message held by the builder. Each setter first calls copyOnWrite,
 * so a message already returned by build is left unchanged. It then stores one field and returns
 * this, so calls can be chained.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContactInfo$ContactInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DotsContactInfo$ContactInfo$Builder() {
        super(DotsContactInfo$ContactInfo.DEFAULT_INSTANCE);
    }

    // Setters in the form callers build the message (the lite builder's).
    public DotsContactInfo$ContactInfo$Builder setObfuscatedId(String value) {
        copyOnWrite();
        // getClass() throws NullPointerException on a null value, so no null string is stored;
        // each String setter here uses the same check.
        value.getClass();
        ((DotsContactInfo$ContactInfo) instance).obfuscatedId_ = value;
        return this;
    }

    public DotsContactInfo$ContactInfo$Builder setEmail(String value) {
        copyOnWrite();
        value.getClass();
        ((DotsContactInfo$ContactInfo) instance).email_ = value;
        return this;
    }

    public DotsContactInfo$ContactInfo$Builder setPhone(String value) {
        copyOnWrite();
        value.getClass();
        ((DotsContactInfo$ContactInfo) instance).phone_ = value;
        return this;
    }

    public DotsContactInfo$ContactInfo$Builder setPhoneFormattingCountryCode(String value) {
        copyOnWrite();
        value.getClass();
        ((DotsContactInfo$ContactInfo) instance).phoneFormattingCountryCode_ = value;
        return this;
    }

    /** Takes the channel's field number (a PrimaryNotificationChannel constant). */
    public DotsContactInfo$ContactInfo$Builder setPrimaryChannel(int channel) {
        // The int is stored without any check, so numbers outside the channel constants are kept
        // as given.
        copyOnWrite();
        ((DotsContactInfo$ContactInfo) instance).primaryChannel_ = channel;
        return this;
    }
}
