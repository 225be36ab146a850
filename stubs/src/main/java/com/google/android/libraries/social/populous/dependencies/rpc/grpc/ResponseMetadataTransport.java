package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.frameworks.client.data.android.Transport;

/**
 * Stand-in for populous's Cronet transport that keeps the server's response metadata; the server
 * is not reached here, so it carries nothing.
 */
public final class ResponseMetadataTransport implements Transport {
}
