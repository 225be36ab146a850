package com.google.frameworks.client.data.android;

/**
 * Stand-in for the data client's network transport (Cronet under gRPC), which this machine does
 * not reach: offline, it carries nothing.
 */
public interface Transport {
}
