/*
 * Builder for the ApplicationProperties message.
 */
package com.google.apps.dots.android.modules.phenotype;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApplicationProperties$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ApplicationProperties$Builder() {
        // Each new builder starts from the shared default instance.
        super(ApplicationProperties.DEFAULT_INSTANCE);
    }
}
