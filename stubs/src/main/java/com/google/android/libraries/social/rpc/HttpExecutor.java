package com.google.android.libraries.social.rpc;

/**
 * Stand-in for the social RPC library's HTTP executor (the transport to its server, which this
 * machine does not reach); offline, it executes nothing.
 */
public class HttpExecutor {
}
