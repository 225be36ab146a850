package com.google.frameworks.client.data.android.auth;

/**
 * Stand-in for the data client's auth context manager of its gRPC calls (sign-in tokens for a
 * server this machine does not reach); offline, it manages nothing.
 */
public class AuthContextManager {
}
