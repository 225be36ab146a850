package com.google.frameworks.client.data.android.auth;

/**
 * Stand-in for the data client's Play services token provider (sign-in); offline, it provides no
 * token.
 */
public class GmsCoreTokenProvider {
}
