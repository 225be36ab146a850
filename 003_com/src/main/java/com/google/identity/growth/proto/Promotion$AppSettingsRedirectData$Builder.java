/*
 * Builds Promotion$AppSettingsRedirectData messages with protobuf lite's generic builder. This
 * class adds no fields or setters.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$AppSettingsRedirectData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$AppSettingsRedirectData$Builder() {
        // Starts from the default instance, so fields left unset keep their defaults.
        super(Promotion$AppSettingsRedirectData.DEFAULT_INSTANCE);
    }
}
