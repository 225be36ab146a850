/*
 * Client-side gRPC bindings for a service with four unary calls: GetPhoneConsent,
 * ListPhoneNumbers, StartVerification and FinishVerification. Each static getter builds its
 * MethodDescriptor on first use, caches it in a volatile field and guards creation with
 * double-checked locking on the class monitor. The blocking stub, obtained through
 * newBlockingStub, fetches the right descriptor for each call and runs
 * ClientCalls.blockingUnaryCall on its own channel and call options. Requests and responses are
 * serialized by protobuf-lite marshallers built from each message type's DEFAULT_INSTANCE.
 */
package com.google.internal.myphonenumbers.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor$Builder;
import io.grpc.MethodDescriptor$MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class MyPhoneNumbersGrpc {
    /**
     * Descriptor caches, one per call and each null until its getter first runs. They are volatile
     * so a thread that reads a non-null value also sees the fully built descriptor.
     */
    private static volatile MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> getFinishVerificationMethod;
    private static volatile MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> getGetPhoneConsentMethod;
    private static volatile MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> getListPhoneNumbersMethod;
    private static volatile MethodDescriptor<StartVerificationRequest, StartVerificationResponse> getStartVerificationMethod;

    /**
     * Holds only static members, so no instance is ever created.
     */
    private MyPhoneNumbersGrpc() {
    }

    /**
     * Each method blocks the calling thread until the server answers or the call fails; a failed
     * call surfaces as a runtime exception from blockingUnaryCall, not as a null response.
     */
    public static final class MyPhoneNumbersBlockingStub extends AbstractStub {
        /**
         * AbstractStub calls this when deriving a copy with changed CallOptions, such as a
         * deadline, so the copy keeps this stub type and channel.
         */
        @Override // io.grpc.stub.AbstractStub
        protected final AbstractStub build(Channel channel, CallOptions options) {
            return new MyPhoneNumbersBlockingStub(channel, options);
        }

        /**
         * Starts with default CallOptions; newBlockingStub uses this constructor.
         */
        public MyPhoneNumbersBlockingStub(Channel channel) {
            super(channel);
        }

        private MyPhoneNumbersBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Going through the getter rather than the field makes sure the descriptor exists even on
         * the very first call.
         */
        public final GetPhoneConsentResponse getPhoneConsent(GetPhoneConsentRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetPhoneConsentMethod(), getCallOptions(), request);
        }

        public final ListPhoneNumbersResponse listPhoneNumbers(ListPhoneNumbersRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getListPhoneNumbersMethod(), getCallOptions(), request);
        }

        public final StartVerificationResponse startVerification(StartVerificationRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getStartVerificationMethod(), getCallOptions(), request);
        }

        public final FinishVerificationResponse finishVerification(FinishVerificationRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getFinishVerificationMethod(), getCallOptions(), request);
        }
    }

    /**
     * Entry point for callers; the channel is shared, not copied, so its lifetime is managed by
     * the caller.
     */
    public static MyPhoneNumbersBlockingStub newBlockingStub(Channel channel) {
        return new MyPhoneNumbersBlockingStub(channel);
    }

    /**
     * Lazily creates the GetPhoneConsent descriptor, so later calls return the same cached object.
     */
    public static MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> getGetPhoneConsentMethod() {
        MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> methodDescriptor = getGetPhoneConsentMethod;
        MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> methodDescriptor2 = methodDescriptor;
        // Fast path without locking once the descriptor has been published.
        if (methodDescriptor == null) {
            synchronized (MyPhoneNumbersGrpc.class) {
                // Re-read under the lock, because another thread may have built and stored the
                // descriptor while this one waited; without this check two descriptors could be
                // built.
                MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> methodDescriptor3 = getGetPhoneConsentMethod;
                methodDescriptor2 = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor$Builder<GetPhoneConsentRequest, GetPhoneConsentResponse> newBuilder = new MethodDescriptor$Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor$MethodType.UNARY;
                    // generateFullMethodName joins service and method with a slash, giving
                    // "google.internal.myphonenumbers.v1.MyPhoneNumbers/GetPhoneConsent", the path
                    // sent to the server.
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.myphonenumbers.v1.MyPhoneNumbers", "GetPhoneConsent");
                    // Marks calls on this method as eligible for sampling by local tracing.
                    newBuilder.sampledToLocalTracing = true;
                    // The marshallers parse bytes with the parser of the given default instance
                    // and write messages in protobuf wire format.
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(GetPhoneConsentRequest.DEFAULT_INSTANCE);
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(GetPhoneConsentResponse.DEFAULT_INSTANCE);
                    MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> build = newBuilder.build();
                    MethodDescriptor<GetPhoneConsentRequest, GetPhoneConsentResponse> methodDescriptor4 = build;
                    // Store into the volatile field only after build() returns, so readers on the
                    // fast path never see a partly set up descriptor.
                    getGetPhoneConsentMethod = build;
                    methodDescriptor2 = methodDescriptor4;
                }
            }
        }
        return methodDescriptor2;
    }

    /**
     * Same lazy, double-checked construction as the GetPhoneConsent getter, here for
     * ListPhoneNumbers; its response carries the repeated phone number list.
     */
    public static MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> getListPhoneNumbersMethod() {
        MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> methodDescriptor = getListPhoneNumbersMethod;
        MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> methodDescriptor2 = methodDescriptor;
        if (methodDescriptor == null) {
            synchronized (MyPhoneNumbersGrpc.class) {
                MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> methodDescriptor3 = getListPhoneNumbersMethod;
                methodDescriptor2 = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor$Builder<ListPhoneNumbersRequest, ListPhoneNumbersResponse> newBuilder = new MethodDescriptor$Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor$MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.myphonenumbers.v1.MyPhoneNumbers", "ListPhoneNumbers");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(ListPhoneNumbersRequest.DEFAULT_INSTANCE);
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(ListPhoneNumbersResponse.DEFAULT_INSTANCE);
                    MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> build = newBuilder.build();
                    MethodDescriptor<ListPhoneNumbersRequest, ListPhoneNumbersResponse> methodDescriptor4 = build;
                    getListPhoneNumbersMethod = build;
                    methodDescriptor2 = methodDescriptor4;
                }
            }
        }
        return methodDescriptor2;
    }

    /**
     * Same lazy, double-checked construction, for StartVerification.
     */
    public static MethodDescriptor<StartVerificationRequest, StartVerificationResponse> getStartVerificationMethod() {
        MethodDescriptor<StartVerificationRequest, StartVerificationResponse> methodDescriptor = getStartVerificationMethod;
        MethodDescriptor<StartVerificationRequest, StartVerificationResponse> methodDescriptor2 = methodDescriptor;
        if (methodDescriptor == null) {
            synchronized (MyPhoneNumbersGrpc.class) {
                MethodDescriptor<StartVerificationRequest, StartVerificationResponse> methodDescriptor3 = getStartVerificationMethod;
                methodDescriptor2 = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor$Builder<StartVerificationRequest, StartVerificationResponse> newBuilder = new MethodDescriptor$Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor$MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.myphonenumbers.v1.MyPhoneNumbers", "StartVerification");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(StartVerificationRequest.DEFAULT_INSTANCE);
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(StartVerificationResponse.DEFAULT_INSTANCE);
                    MethodDescriptor<StartVerificationRequest, StartVerificationResponse> build = newBuilder.build();
                    MethodDescriptor<StartVerificationRequest, StartVerificationResponse> methodDescriptor4 = build;
                    getStartVerificationMethod = build;
                    methodDescriptor2 = methodDescriptor4;
                }
            }
        }
        return methodDescriptor2;
    }

    /**
     * Same lazy, double-checked construction, for FinishVerification.
     */
    public static MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> getFinishVerificationMethod() {
        MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> methodDescriptor = getFinishVerificationMethod;
        MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> methodDescriptor2 = methodDescriptor;
        if (methodDescriptor == null) {
            synchronized (MyPhoneNumbersGrpc.class) {
                MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> methodDescriptor3 = getFinishVerificationMethod;
                methodDescriptor2 = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor$Builder<FinishVerificationRequest, FinishVerificationResponse> newBuilder = new MethodDescriptor$Builder<>();
                    newBuilder.requestMarshaller = null;
                    newBuilder.responseMarshaller = null;
                    newBuilder.type = MethodDescriptor$MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.myphonenumbers.v1.MyPhoneNumbers", "FinishVerification");
                    newBuilder.sampledToLocalTracing = true;
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(FinishVerificationRequest.DEFAULT_INSTANCE);
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(FinishVerificationResponse.DEFAULT_INSTANCE);
                    MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> build = newBuilder.build();
                    MethodDescriptor<FinishVerificationRequest, FinishVerificationResponse> methodDescriptor4 = build;
                    getFinishVerificationMethod = build;
                    methodDescriptor2 = methodDescriptor4;
                }
            }
        }
        // Either the value read before locking, the value another thread stored, or the one just
        // built.
        return methodDescriptor2;
    }
}
