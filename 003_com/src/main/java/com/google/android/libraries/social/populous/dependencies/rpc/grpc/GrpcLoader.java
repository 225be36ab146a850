/*
 * Sends people-stack autocomplete requests over a gRPC Channel and wraps each reply together with
 * network stats gathered for that call. Each request builds a stub whose CallOptions carry the
 * caller's RequestMetadata and a new ResponseMetadata, issues a unary future call, turns any
 * failure into an RpcException and then converts the reply into a PeopleStackAutocompleteResponse.
 * Every future stage runs on the direct executor, so the conversion runs on whichever thread
 * completes the call. The lookup converter builds its response the same way from a LookupResponse.
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.social.populous.dependencies.rpc.NetworkStats;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackAutocompleteResponse$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackLookupResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.PeopleStackLookupResponse$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.peoplestack.AutocompleteRequest;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.LookupResponse;
import com.google.peoplestack.PeopleStackAutocompleteServiceGrpc;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.Metadata;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.concurrent.TimeUnit;

public final class GrpcLoader implements RpcLoader {

    public static final int GrpcLoader$ar$NoOp;

    // Creates the ASCII header keys, which validates each header name.
    static {
        GrpcLoader$ar$NoOp = 0;
        TimeUnit.MINUTES.toMillis(60L);

        Metadata.Key.of(
                "X-Server-Token",
                Metadata.ASCII_STRING_MARSHALLER);
        Metadata.Key.of(
                "X-Client-Instance-Id",
                Metadata.ASCII_STRING_MARSHALLER);
        Metadata.Key.of(
                "Accept-Language",
                Metadata.ASCII_STRING_MARSHALLER);
    }

    /** The channel the calls go out on: the people back end's. */
    private final Channel channel;

    /**
     * The channel is used as given; createDefault supplies one backed by the local people back
     * end.
     */
    public GrpcLoader(Channel channel) {
        this.channel = channel;
    }

    /** The loader of this machine: its people back end is the local one (no server here). */
    public static GrpcLoader createDefault() {
        return new GrpcLoader(new LocalPeopleStackChannel(LocalPeopleStackBackend.DEFAULT));
    }

    /** A stub of the peoplestack service; its calls carry the request's account and client. */
    public GrpcLoader$PeopleStackStub getPeopleStackStub(RequestMetadata metadata) {
        // A new stub is built for each call, and withOption returns new CallOptions, so
        // CallOptions.DEFAULT itself is never changed.
        return new GrpcLoader$PeopleStackStub(channel,
                CallOptions.DEFAULT.withOption(GrpcLoader$PeopleStackStub.REQUEST_METADATA, metadata));
    }

    @Override
    public ListenableFuture peopleStackAutocomplete(AutocompleteRequest request, RequestMetadata metadata) {
        // A new ResponseMetadata for each request keeps the stats of concurrent calls apart. The
        // lambda below reads it only after the reply arrives, so it reports what was recorded by
        // that time.
        final ResponseMetadata responseMetadata = new ResponseMetadata();
        AbstractStub stub = getPeopleStackStub(metadata).withOption(ResponseMetadata.KEY, responseMetadata);
        // Failures are mapped before the transform is applied, so the transform sees only
        // successful replies; a failed call skips it and its future fails with an RpcException.
        return Futures.transform(
                executeFutureRequest(ClientCalls.futureUnaryCall(
                        stub.channel.newCall(PeopleStackAutocompleteServiceGrpc.getAutocompleteMethod(), stub.callOptions), request)),
                response -> toPeopleStackAutocompleteResponse((AutocompleteResponse) response, responseMetadata),
                DirectExecutor.INSTANCE);
    }

    /** The call's future, with gRPC's failures (a status) turned into {@link RpcException}s. */
    public static ListenableFuture executeFutureRequest(ListenableFuture future) {
        // Catching Throwable sends every failure through RpcException.wrap, not only failures that
        // carry a gRPC status.
        return Futures.catchingAsync(future, Throwable.class,
                t -> Futures.immediateFailedFuture(RpcException.wrap(t)), DirectExecutor.INSTANCE);
    }

    public static PeopleStackAutocompleteResponse toPeopleStackAutocompleteResponse(AutocompleteResponse response, ResponseMetadata metadata) {
        PeopleStackAutocompleteResponse$Builder builder = (PeopleStackAutocompleteResponse$Builder) PeopleStackAutocompleteResponse.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must come before writing the instance fields directly, so that the writes go
        // to the builder's own message and not to the shared default instance.
        builder.copyOnWrite();
        PeopleStackAutocompleteResponse instance = (PeopleStackAutocompleteResponse) builder.instance;
        instance.response_ = response;
        instance.networkStats_ = metadata.toNetworkStats();
        // Sets the low two bits of the presence mask (3 is binary 11), together with the two
        // fields written above.
        instance.bitField0_ |= 3;
        return (PeopleStackAutocompleteResponse) builder.build();
    }

    public static PeopleStackLookupResponse toPeopleStackLookupResponse(Object response, ResponseMetadata metadata) {
        PeopleStackLookupResponse$Builder builder = (PeopleStackLookupResponse$Builder) PeopleStackLookupResponse.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        PeopleStackLookupResponse instance = (PeopleStackLookupResponse) builder.instance;
        // The cast throws ClassCastException if the argument is not a LookupResponse.
        instance.response_ = (LookupResponse) response;
        instance.networkStats_ = metadata.toNetworkStats();
        instance.bitField0_ |= 3;
        return (PeopleStackLookupResponse) builder.build();
    }
}
