package com.google.android.libraries.social.rpc;

/**
 * Stand-in for the social RPC library's monitor of its HTTP traffic (to a server this machine
 * does not reach); offline, it monitors nothing.
 */
public class HttpMonitor {
}
