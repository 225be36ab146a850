package com.google.frameworks.client.data.android.sidechannel;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Wraps each call so that it sends the default locale as its Accept-Language header
 * (LocaleInterceptor$1).
 */
public final class LocaleInterceptor implements ClientInterceptor {
    static final Metadata.Key<String> ACCEPT_LANGUAGE = Metadata.Key.of("Accept-Language", Metadata.ASCII_STRING_MARSHALLER);

    @Override
    public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        return new LocaleInterceptor$1(next.newCall(method, callOptions));
    }
}
