/*
 * A callback that maps a finished task to a new value, possibly throwing.
 */
package com.google.android.gms.tasks;

import com.google.ads.interactivemedia.pal.NonceLoaderException;

import java.io.IOException;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws NonceLoaderException, IOException;
}
