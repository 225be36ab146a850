/*
 * Wraps a gRPC client call so that starting it adds the device's current default locale, as a BCP
 * 47 language tag, to the request headers under LocaleInterceptor's ACCEPT_LANGUAGE key.
 */
package com.google.frameworks.client.data.android.sidechannel;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall$SimpleForwardingClientCall;
import io.grpc.Metadata;

import java.util.Locale;

final class LocaleInterceptor$1 extends ForwardingClientCall$SimpleForwardingClientCall {
    public LocaleInterceptor$1(ClientCall clientCall) {
        super(clientCall);
    }

    @Override // io.grpc.ForwardingClientCall.SimpleForwardingClientCall, io.grpc.ClientCall
    public final void start(ClientCall.Listener listener, Metadata metadata) {
        // The locale is read when each call starts rather than at construction, and must be added
        // before super.start, which hands the headers on.
        metadata.put(LocaleInterceptor.ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag());
        super.start(listener, metadata);
    }
}
