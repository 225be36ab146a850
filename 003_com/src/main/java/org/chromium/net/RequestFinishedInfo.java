// Stand-in for Cronet's RequestFinishedInfo: what an engine tells its finished-request listeners.
package org.chromium.net;

import java.util.Date;
import java.util.concurrent.Executor;

public abstract class RequestFinishedInfo {
    /**
     * These are the values getFinishedReason returns. The engine reports CANCELED and SUCCEEDED
     * with a null exception, and FAILED with the error that the callback also received.
     */
    public static final int SUCCEEDED = 0;
    public static final int FAILED = 1;
    public static final int CANCELED = 2;

    public abstract String getUrl();

    public abstract Metrics getMetrics();

    public abstract int getFinishedReason();

    public abstract UrlResponseInfo getResponseInfo();

    public abstract CronetException getException();

    /** When the request ran. */
    public abstract static class Metrics {
        public abstract Date getRequestStart();
    }

    public abstract static class Listener {
        private final Executor executor;

        public Listener(Executor executor) {
            // A null executor is rejected here, so getExecutor never returns null and the engine
            // can post every report to it without checking.
            if (executor == null) {
                throw new IllegalStateException("Executor must not be null");
            }
            this.executor = executor;
        }

        /**
         * The engine calls this on the listener's own executor, once for each request that reaches
         * an end.
         */
        public abstract void onRequestFinished(RequestFinishedInfo requestInfo);

        public Executor getExecutor() {
            return executor;
        }
    }
}
