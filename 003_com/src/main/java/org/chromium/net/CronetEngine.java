// Stand-in for Cronet's CronetEngine, the network engine: its builder makes an engine that does HTTP
// through the platform's HttpURLConnection (see UrlConnectionCronetEngine).
package org.chromium.net;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Abstract engine API; subclasses must supply request builders, a version string and shutdown,
 * while the listener methods default to doing nothing.
 */
public abstract class CronetEngine {
    public abstract UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor);

    public abstract String getVersionString();

    public abstract void shutdown();

    public void addRequestFinishedListener(RequestFinishedInfo.Listener listener) {}

    public void removeRequestFinishedListener(RequestFinishedInfo.Listener listener) {}

    public static class Builder {
        /**
         * Cache modes passed to enableHttpCache; the two disk modes, 2 and 3, need a storage path.
         */
        public static final int HTTP_CACHE_DISABLED = 0;
        public static final int HTTP_CACHE_IN_MEMORY = 1;
        public static final int HTTP_CACHE_DISK_NO_HTTP = 2;
        public static final int HTTP_CACHE_DISK = 3;

        protected final Context context;
        protected String storagePath;
        protected int httpCacheMode = HTTP_CACHE_DISABLED;
        protected long httpCacheMaxSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserAgent(String userAgent) {
            // The user agent is ignored; like enableQuic, enableHttp2 and enableBrotli, this
            // method only returns this for chaining.
            return this;
        }

        public Builder setStoragePath(String value) {
            // Only an existing directory is accepted; a missing path or a plain file throws.
            if (!new java.io.File(value).isDirectory()) {
                throw new IllegalArgumentException("Storage path must be set to existing directory");
            }
            this.storagePath = value;
            return this;
        }

        public Builder enableQuic(boolean value) {
            return this;
        }

        public Builder enableHttp2(boolean value) {
            return this;
        }

        public Builder enableBrotli(boolean value) {
            return this;
        }

        public Builder enableHttpCache(int cacheMode, long maxSize) {
            // Call order matters: setStoragePath must come first or a disk mode throws here, while
            // the disabled and in-memory modes need no path.
            if ((cacheMode == HTTP_CACHE_DISK || cacheMode == HTTP_CACHE_DISK_NO_HTTP) && storagePath == null) {
                throw new IllegalArgumentException("Storage path must be set");
            }
            this.httpCacheMode = cacheMode;
            this.httpCacheMaxSize = maxSize;
            return this;
        }

        public Builder addQuicHint(String host, int port, int alternatePort) {
            // Hosts containing a slash are rejected; otherwise the hint is dropped.
            if (host.contains("/")) {
                throw new IllegalArgumentException("Illegal QUIC Hint Host: " + host);
            }
            return this;
        }

        public CronetEngine build() {
            // Only the context reaches the engine; the stored path and cache settings are not
            // passed on.
            return new UrlConnectionCronetEngine(context);
        }
    }
}
