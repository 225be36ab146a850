package com.google.android.libraries.performance.primes;

/** Turns a request URL into the form network metrics record it under. */
public interface UrlSanitizer {
    String sanitizeUrl(String url);
}
