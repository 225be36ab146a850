package com.google.android.libraries.performance.primes.metrics.network;

/** One network request as Primes reports it: URL, sizes, status and timing. */
public final class NetworkEvent {
    public final String url;
    public final long startTimeMs;
    public long timeToResponseDataFinishMs;
    public int requestSizeBytes;
    public int responseSizeBytes;
    public int httpStatusCode = -1;
    public String contentType;

    public NetworkEvent(String url, long startTimeMs) {
        this.url = url;
        this.startTimeMs = startTimeMs;
    }
}
