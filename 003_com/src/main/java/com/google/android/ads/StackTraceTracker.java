/*
 * Returns the held list and resets the field to the shared empty list, so the next call gets an
 * empty list.
 */
package com.google.android.ads;

import java.util.Collections;
import java.util.List;

public final class StackTraceTracker {
    private List viewStackTrace = Collections.EMPTY_LIST;

    public final List getAndClearViewStackTrace() {
        List list = this.viewStackTrace;
        this.viewStackTrace = Collections.EMPTY_LIST;
        return list;
    }
}
