/*
 * A gRPC client interceptor. For each new call it first asks the GmsCoreWrapper held by
 * GDIInternal.gdiDeps for a token for the account and scopes. It then wraps the call so that
 * starting it adds an "Authorization: Bearer" header. The GmsCoreWrapper shown throws on every
 * request, so with it each intercepted call fails as UNAUTHENTICATED.
 */
package com.google.android.libraries.deepauth.util;

import android.content.Context;

import com.google.android.libraries.deepauth.GDIInternal;
import com.google.android.libraries.deepauth.deps.GmsCoreWrapper;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall$SimpleForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.util.List;

/** Adds the account's OAuth token (from Play services) to each call; without a token the call fails unauthenticated. */
public final class GmsCoreCredentials implements ClientInterceptor {
    private static final Metadata.Key<String> AUTHORIZATION =
        Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final Context context;
    private final String account;
    private final List<String> scopes;

    public GmsCoreCredentials(Context context, String account, List<String> scopes) {
        this.context = context;
        this.account = account;
        this.scopes = scopes;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        final String token;
        try {
            // The token is fetched when the call is intercepted, before the call exists, so every
            // new call asks for its own token. The wrapped call below captures that token.
            token = GDIInternal.gdiDeps.getGmsCore().getToken(context, account, scopes);
        } catch (GmsCoreWrapper.AuthException e) {
            // This is thrown from interceptCall itself, so the caller gets a
            // StatusRuntimeException before any call is started, and the AuthException is kept as
            // its cause.
            throw Status.UNAUTHENTICATED.withCause(e).asRuntimeException();
        }
        return new ForwardingClientCall$SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            @Override
            public void start(ClientCall.Listener<RespT> responseListener, Metadata headers) {
                // A token "abc" becomes the header value "Bearer abc". It is put before
                // super.start so that it is sent with the request headers.
                headers.put(AUTHORIZATION, "Bearer " + token);
                super.start(responseListener, headers);
            }
        };
    }
}
