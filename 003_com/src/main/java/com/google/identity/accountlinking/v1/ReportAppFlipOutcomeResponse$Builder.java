/*
 * Builder for ReportAppFlipOutcomeResponse, a message class with no instance fields, seeded from
 * its shared default instance.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportAppFlipOutcomeResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ReportAppFlipOutcomeResponse$Builder() {
        super(ReportAppFlipOutcomeResponse.DEFAULT_INSTANCE);
    }
}
