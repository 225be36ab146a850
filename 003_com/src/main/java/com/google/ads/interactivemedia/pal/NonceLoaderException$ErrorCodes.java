/*
 * Source-retained annotation defining the integer error codes a NonceLoaderException carries,
 * split into 1xx and 2xx ranges.
 */
package com.google.ads.interactivemedia.pal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops uses of this annotation at compile time, while its int constants remain
 * usable.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NonceLoaderException$ErrorCodes{
    int CRYPTOGRAPHY_UNAVAILABLE = 201;
    int EMPTY_NONCE = 101;
    int ENCRYPTION_FAILED = 204;
    int FAILED_TO_LOAD_KEYSET = 203;
    int INVALID_CONTEXT = 102;
    int INVALID_NONCE_REQUEST = 103;
    int NONCE_TOO_LONG = 104;
    int PUBLIC_KEY_FAILED_TO_LOAD = 202;
    int UNKNOWN_ERROR = 100;
}
