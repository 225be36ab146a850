/*
 * Supplies the gRPC descriptor for a unary call that sends a SettingSyncRequest and receives a
 * SettingSyncResponse, plus a stub type bound to a channel. The descriptor is built on first use
 * and cached in a static field, so all callers share one instance. Its marshallers encode and
 * decode through the lite protobuf runtime, seeded from each message's default instance.
 */
package com.google.protos.personalization.settings.oneplatform;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public final class OnePlatformUserSettingsServiceGrpc {
    /**
     * Volatile so a thread reading it outside the lock sees a fully built descriptor once another
     * thread publishes it.
     */
    private static volatile MethodDescriptor<SettingSyncRequest, SettingSyncResponse> getSyncSettingsMethod;

    private OnePlatformUserSettingsServiceGrpc() {}

    public static MethodDescriptor<SettingSyncRequest, SettingSyncResponse> getSyncSettingsMethod() {
        MethodDescriptor<SettingSyncRequest, SettingSyncResponse> getSyncSettingsMethod = OnePlatformUserSettingsServiceGrpc.getSyncSettingsMethod;
        if (getSyncSettingsMethod == null) {
            synchronized(OnePlatformUserSettingsServiceGrpc.class) {
                // Re-read under the lock, since another thread may have built the descriptor after
                // the first check; without this two descriptors could be built.
                getSyncSettingsMethod = OnePlatformUserSettingsServiceGrpc.getSyncSettingsMethod;
                if (getSyncSettingsMethod == null) {
                    MethodDescriptor.Builder<SettingSyncRequest, SettingSyncResponse> newBuilder = new MethodDescriptor.Builder<>();
                    MethodDescriptor$MethodType unary = MethodDescriptor$MethodType.UNARY;
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = unary;
                    // Joins service and method names with a slash, giving the path the call is
                    // sent on.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("personalization.settings.oneplatform.OnePlatformUserSettingsService", "SyncSettings");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(SettingSyncRequest.getDefaultInstance());
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(SettingSyncResponse.getDefaultInstance());
                    getSyncSettingsMethod = newBuilder.build();
                    // Published only after build() returns, so unlocked readers never see a
                    // partial descriptor.
                    OnePlatformUserSettingsServiceGrpc.getSyncSettingsMethod = getSyncSettingsMethod;
                }
            }
        }
        return getSyncSettingsMethod;
    }

    public static final class OnePlatformUserSettingsServiceFutureStub extends AbstractStub<OnePlatformUserSettingsServiceFutureStub> {
        @Override
        protected final OnePlatformUserSettingsServiceFutureStub build(Channel channel, CallOptions callOptions) {
            // AbstractStub calls this to make a copy with new call options, such as a deadline,
            // over the same channel.
            return new OnePlatformUserSettingsServiceFutureStub(channel, callOptions);
        }

        private OnePlatformUserSettingsServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
