// Stand-in for Cronet's UrlRequest: one request; its callback hears redirects, the response, each
// read, and the end.
package org.chromium.net;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public abstract class UrlRequest {
    /**
     * In the engine shown, this returns at once and throws on a second call. The work happens on
     * the engine's network pool.
     */
    public abstract void start();

    /**
     * Valid only after onRedirectReceived, and only once per redirect. The engine throws
     * IllegalStateException otherwise.
     */
    public abstract void followRedirect();

    /**
     * Allowed after onResponseStarted and after each onReadCompleted, with one read at a time.
     * Bytes are added at the buffer's position, and a full buffer is rejected.
     */
    public abstract void read(ByteBuffer buffer);

    public abstract void cancel();

    public abstract boolean isDone();

    public abstract static class Builder {
        /**
         * Priorities run from 0 to 4. The engine shown accepts them and ignores them.
         */
        public static final int REQUEST_PRIORITY_IDLE = 0;
        public static final int REQUEST_PRIORITY_LOWEST = 1;
        public static final int REQUEST_PRIORITY_LOW = 2;
        public static final int REQUEST_PRIORITY_MEDIUM = 3;
        public static final int REQUEST_PRIORITY_HIGHEST = 4;

        public abstract Builder setHttpMethod(String method);

        public abstract Builder addHeader(String header, String value);

        public abstract Builder disableCache();

        public abstract Builder setPriority(int priority);

        public abstract Builder setUploadDataProvider(UploadDataProvider uploadDataProvider, Executor executor);

        public abstract Builder allowDirectExecutor();

        public abstract UrlRequest build();
    }

    public abstract static class Callback {
        /**
         * An exception thrown from any of these three methods makes the engine fail the request
         * with a CronetException that wraps it.
         */
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) throws Exception;

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) throws Exception;

        /**
         * The three ends. At most one of them is called per request, and none is called for a
         * request canceled before start.
         */
        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

        /**
         * The only end with a default body, which does nothing unless overridden.
         */
        public void onCanceled(UrlRequest request, UrlResponseInfo info) {}
    }
}
