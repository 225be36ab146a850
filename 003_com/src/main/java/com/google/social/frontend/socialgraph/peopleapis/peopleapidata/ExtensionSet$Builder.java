/*
 * Lite protobuf builder for ExtensionSet, seeded with the message's default instance, with no
 * setters of its own.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionSet$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ExtensionSet$Builder() {
        super(ExtensionSet.DEFAULT_INSTANCE);
    }
}
