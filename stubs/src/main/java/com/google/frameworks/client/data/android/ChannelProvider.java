package com.google.frameworks.client.data.android;

/**
 * Stand-in for the data client's gRPC channel provider; the channel stack (a server transport) is
 * not held here, so it provides no channel.
 */
public class ChannelProvider {
}
