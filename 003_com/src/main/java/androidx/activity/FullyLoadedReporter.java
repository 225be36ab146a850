/*
 * Holds a lock object and an initially empty, untyped list of report callbacks.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public final class FullyLoadedReporter {
    public final Object lock = new Object();
    public final List onReportCallbacks = new ArrayList();
}
