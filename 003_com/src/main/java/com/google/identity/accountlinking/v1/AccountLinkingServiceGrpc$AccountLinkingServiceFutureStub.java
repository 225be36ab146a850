/*
 * Future-style client stub for the account-linking service; it holds only the constructor and the
 * copy hook that gRPC requires.
 */
package com.google.identity.accountlinking.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;

public final class AccountLinkingServiceGrpc$AccountLinkingServiceFutureStub extends AbstractFutureStub {
    public AccountLinkingServiceGrpc$AccountLinkingServiceFutureStub(Channel channel, CallOptions options) {
        super(channel, options);
    }

    @Override
    protected final AbstractStub build(Channel channel, CallOptions options) {
        // gRPC calls build when an option change needs a fresh stub, so returning this same class
        // keeps the future-style API on the copy.
        return new AccountLinkingServiceGrpc$AccountLinkingServiceFutureStub(channel, options);
    }
}
