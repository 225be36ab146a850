/*
 * Protobuf-lite builder for Client$GrowthMetricsLog, seeded with its default instance; that
 * message's dynamicMethod returns a new one on each builder request.
 */
package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Client$GrowthMetricsLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Client$GrowthMetricsLog$Builder() {
        super(Client$GrowthMetricsLog.DEFAULT_INSTANCE);
    }
}
