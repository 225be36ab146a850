/*
 * Registers with gRPC a factory that turns a channel and call options into a new future-style stub
 * for the account-linking service.
 */
package com.google.identity.accountlinking.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.AbstractStub$StubFactory;

public final class AccountLinkingServiceGrpc$3 implements AbstractStub$StubFactory {
    @Override
    public final AbstractStub newStub(Channel channel, CallOptions options) {
        return new AccountLinkingServiceGrpc$AccountLinkingServiceFutureStub(channel, options);
    }
}
