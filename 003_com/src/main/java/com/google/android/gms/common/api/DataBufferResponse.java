/*
 * Passes count, item access, release and iteration straight to the buffer returned by getResult,
 * keeping no state of its own.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.Iterator;

/** A Task's answer that wraps a data buffer, and reads through to it. */
public class DataBufferResponse<T, R extends AbstractDataBuffer<T> & Result> extends Response<R> implements Iterable<T> {
    public DataBufferResponse() {}

    public DataBufferResponse(R result) {
        super(result);
    }

    public int getCount() {
        return getResult().getCount();
    }

    public T get(int position) {
        return getResult().get(position);
    }

    /**
     * Release goes to the one underlying buffer, so it affects every holder of this response.
     */
    public void release() {
        getResult().release();
    }

    @Override
    public Iterator<T> iterator() {
        return getResult().iterator();
    }
}
