/*
 * Holds one HTTP response: its URI, status code and text, header pairs and body stream. Headers
 * are copied into an ImmutableList, so later changes to the caller's list do not show here, and
 * Guava rejects any null pair during the copy.
 */
package com.google.apps.dots.android.modules.store.http;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NetworkResponse {
    public final NetworkResponseInputStream inputStream;
    public final ImmutableList<Pair<String, String>> headers;
    public final int httpStatusCode;
    public final String statusText;
    public final String uri;

    public NetworkResponse(String uri, List<Pair<String, String>> headers, String statusText, NetworkResponseInputStream inputStream, int httpStatusCode) {
        this.uri = uri;
        this.headers = ImmutableList.copyOf(headers);
        this.statusText = statusText;
        this.inputStream = inputStream;
        this.httpStatusCode = httpStatusCode;
    }
}
