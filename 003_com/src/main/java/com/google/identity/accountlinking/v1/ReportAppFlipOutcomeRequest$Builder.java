/*
 * Builder for ReportAppFlipOutcomeRequest, seeded from the default instance whose serviceId_ is
 * empty and whose header_ and appFlipOutcome_ stay null until set.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportAppFlipOutcomeRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ReportAppFlipOutcomeRequest$Builder() {
        super(ReportAppFlipOutcomeRequest.DEFAULT_INSTANCE);
    }
}
