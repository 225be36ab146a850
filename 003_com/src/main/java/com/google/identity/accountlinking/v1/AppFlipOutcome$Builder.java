/*
 * Builder for AppFlipOutcome, seeded from the shared default instance: the three int fields start
 * at zero and the two strings start empty.
 */
package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppFlipOutcome$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AppFlipOutcome$Builder() {
        super(AppFlipOutcome.DEFAULT_INSTANCE);
    }
}
