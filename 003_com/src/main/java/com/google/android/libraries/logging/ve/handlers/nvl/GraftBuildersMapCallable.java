/*
 * Converts a map from GraftInfo to completed futures into a new HashMap from the same keys to the
 * VisualElementLiteProto builder arrays those futures hold.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.events.VeGraftEvent$GraftInfo;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.util.concurrent.Futures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class GraftBuildersMapCallable implements Callable {
    /**
     * Only read by call(), never modified.
     */
    public final Map futuresByGraftInfo;

    public GraftBuildersMapCallable(Map futuresByGraftInfo) {
        this.futuresByGraftInfo = futuresByGraftInfo;
    }

    @Override
    public final Object call() throws ExecutionException {
        boolean hasNext;
        Iterator iterator;
        Map.Entry next;
        final HashMap hashMap = new HashMap();
        iterator = this.futuresByGraftInfo.entrySet().iterator();
        for (hasNext = iterator.hasNext(); hasNext; hasNext = iterator.hasNext()) {
            next = (Map.Entry) iterator.next();
            VeGraftEvent$GraftInfo key = (VeGraftEvent$GraftInfo) next.getKey();
            Object value = next.getValue();
            // Futures.getDone never blocks: a pending future throws IllegalStateException and a
            // failed one ExecutionException, so call() must run only after every value future
            // completes.
            value = (VisualElementLite$VisualElementLiteProto$Builder[])Futures.getDone((Future)value);
            hashMap.put(key, value);
        }
        return hashMap;
    }
}
