// Part of the Cronet stand-in: the engine this machine has, with no network. Each request, once
// started, fails on its executor with NetworkException.ERROR_INTERNET_DISCONNECTED, unless it is
// canceled first; finished-request listeners hear of it.
package org.chromium.net;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

final class OfflineCronetEngine extends ExperimentalCronetEngine {
    private final List<RequestFinishedInfo.Listener> finishedListeners = new CopyOnWriteArrayList<>();

    @Override
    public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        if (url == null || callback == null || executor == null) {
            throw new NullPointerException("URL, callback and executor are required");
        }
        return new UrlRequest.Builder() {
            @Override public UrlRequest.Builder setHttpMethod(String method) { return this; }
            @Override public UrlRequest.Builder addHeader(String header, String value) { return this; }
            @Override public UrlRequest.Builder disableCache() { return this; }
            @Override public UrlRequest.Builder setPriority(int priority) { return this; }
            @Override public UrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor uploadExecutor) { return this; }
            @Override public UrlRequest.Builder allowDirectExecutor() { return this; }

            @Override
            public UrlRequest build() {
                return new OfflineRequest(url, callback, executor);
            }
        };
    }

    @Override
    public String getVersionString() {
        return "Cronet/" + Version.getVersion();
    }

    @Override
    public void shutdown() {}

    @Override
    public void addRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        finishedListeners.add(listener);
    }

    @Override
    public void removeRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        finishedListeners.remove(listener);
    }

    private void reportFinished(String url, int reason, CronetException exception) {
        RequestFinishedInfo info = new RequestFinishedInfo() {
            @Override public String getUrl() { return url; }
            @Override public int getFinishedReason() { return reason; }
            @Override public UrlResponseInfo getResponseInfo() { return null; }
            @Override public CronetException getException() { return exception; }
        };
        for (RequestFinishedInfo.Listener listener : finishedListeners) {
            listener.getExecutor().execute(() -> listener.onRequestFinished(info));
        }
    }

    private final class OfflineRequest extends UrlRequest {
        private final String url;
        private final UrlRequest.Callback callback;
        private final Executor executor;
        private boolean started;
        private boolean done;

        OfflineRequest(String url, UrlRequest.Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public synchronized void start() {
            if (started) {
                throw new IllegalStateException("Request is already started.");
            }
            started = true;
            executor.execute(() -> {
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                NetworkException error = new NetworkException(
                        "Exception in CronetUrlRequest: net::ERR_INTERNET_DISCONNECTED", NetworkException.ERROR_INTERNET_DISCONNECTED);
                callback.onFailed(this, null, error);
                reportFinished(url, RequestFinishedInfo.FAILED, error);
            });
        }

        @Override
        public void followRedirect() {
            throw new IllegalStateException("No redirect to follow.");
        }

        @Override
        public void read(ByteBuffer buffer) {
            throw new IllegalStateException("No response to read.");
        }

        @Override
        public void cancel() {
            synchronized (this) {
                if (done || !started) {
                    done = true;
                    return;
                }
                done = true;
            }
            executor.execute(() -> {
                callback.onCanceled(this, null);
                reportFinished(url, RequestFinishedInfo.CANCELED, null);
            });
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }
    }
}
