package com.google.frameworks.client.data.android;

/**
 * Stand-in for the data client's gRPC channel configuration; the channel stack (a server
 * transport) is not held here, so it carries no settings.
 */
public class ChannelConfig {
}
