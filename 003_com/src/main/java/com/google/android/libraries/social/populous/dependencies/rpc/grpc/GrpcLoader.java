package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import io.grpc.Metadata;

import java.util.concurrent.TimeUnit;

/**
 * Loading this class runs the static block, which builds header keys and a duration that nothing
 * keeps.
 */
public final class GrpcLoader {

    public static final int GrpcLoader$ar$NoOp;

    // Creates the ASCII header keys, which validates each header name.
    static {
        GrpcLoader$ar$NoOp = 0;
        // The result, 60 × 60 × 1000 = 3,600,000 ms, is discarded.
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
}
