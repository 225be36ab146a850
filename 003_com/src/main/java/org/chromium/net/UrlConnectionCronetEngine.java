// Part of the Cronet stand-in: the engine, doing HTTP through the platform's HttpURLConnection. A
// request's connection runs on a thread of the engine's own; its callback hears, on the executor it
// was given and in Cronet's order, each redirect (followed only when the callback calls
// followRedirect), the response start, each read into the caller's buffer (UrlRequest.read), then
// success, failure (a NetworkException when no server answers, ERR_INTERNET_DISCONNECTED without
// connecting when the device has no active network, a CronetException when the callback or the
// upload body throws) or cancellation, and nothing after that end. Finished-request listeners hear
// of each end.
package org.chromium.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request built here shares this engine's network pool, its context (used only for the
 * connectivity check) and its finished-listener list. All other state belongs to each request.
 */
final class UrlConnectionCronetEngine extends ExperimentalCronetEngine {
    private final Context context;
    /**
     * Copy-on-write means reportFinished iterates over a snapshot, so listeners can be added or
     * removed from any thread during a report. A listener added twice hears each end twice, and
     * one remove drops one copy.
     */
    private final List<RequestFinishedInfo.Listener> finishedListeners = new CopyOnWriteArrayList<>();
    /**
     * A cached pool reuses idle threads and creates new ones when none are free, so a blocking
     * connect, upload or read never waits behind another request. The daemon threads do not keep
     * the process alive.
     */
    private final ExecutorService network = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Cronet-network");
        thread.setDaemon(true);
        return thread;
    });

    UrlConnectionCronetEngine(Context context) {
        this.context = context;
    }

    /** Whether the device has a connected network, as the platform reports it. */
    private boolean online() {
        // A missing ConnectivityManager, no active network, or an active network that is not
        // connected all count as offline.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        if (url == null || callback == null || executor == null) {
            throw new NullPointerException("URL, callback and executor are required");
        }
        // The request is created now, and the builder's setters write directly into its fields.
        // build returns this same object, so every build call on one builder returns the same
        // request.
        Request request = new Request(url, callback, executor);
        return new UrlRequest.Builder() {
            @Override
            public UrlRequest.Builder setHttpMethod(String method) {
                request.method = method;
                return this;
            }

            @Override
            public UrlRequest.Builder addHeader(String header, String value) {
                // Pairs keep their order, and duplicates are kept. connect adds each pair with
                // addRequestProperty, so a repeated name sends every value, not just the last.
                request.headers.add(new String[] {header, value});
                return this;
            }

            // These three are accepted but have no effect. Caching is turned off on every
            // connection anyway.
            @Override public UrlRequest.Builder disableCache() { return this; }
            @Override public UrlRequest.Builder setPriority(int priority) { return this; }
            @Override public UrlRequest.Builder allowDirectExecutor() { return this; }

            @Override
            public UrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor uploadExecutor) {
                request.upload = provider;
                request.uploadExecutor = uploadExecutor;
                return this;
            }

            @Override
            public UrlRequest build() {
                // Fills in the method only when the caller left it unset: POST when there is an
                // upload, GET when there is not. A method set explicitly is kept.
                if (request.method == null) {
                    request.method = request.upload != null ? "POST" : "GET";
                }
                return request;
            }
        };
    }

    @Override
    public String getVersionString() {
        return "Cronet/" + Version.getVersion();
    }

    @Override
    public void shutdown() {
        // Stops the shared pool from taking new tasks. After this, start, followRedirect and read
        // on any of this engine's requests throw RejectedExecutionException from network.execute.
        // Tasks already queued still run.
        network.shutdown();
    }

    @Override
    public void addRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        finishedListeners.add(listener);
    }

    @Override
    public void removeRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        finishedListeners.remove(listener);
    }

    /**
     * Builds an unchangeable snapshot of how the request ended and hands it to each listener on
     * that listener's executor. The Request calls this from its callback executor just after the
     * end callback returns.
     */
    private void reportFinished(String url, Date start, int reason, UrlResponseInfo response,
            CronetException exception) {
        RequestFinishedInfo.Metrics metrics = new RequestFinishedInfo.Metrics() {
            @Override public Date getRequestStart() { return start; }
        };
        RequestFinishedInfo info = new RequestFinishedInfo() {
            @Override public String getUrl() { return url; }
            @Override public Metrics getMetrics() { return metrics; }
            @Override public int getFinishedReason() { return reason; }
            @Override public UrlResponseInfo getResponseInfo() { return response; }
            @Override public CronetException getException() { return exception; }
        };
        for (RequestFinishedInfo.Listener listener : finishedListeners) {
            listener.getExecutor().execute(() -> listener.onRequestFinished(info));
        }
    }

    /** Why a request failed when no network error is to blame: its callback or its upload body threw. */
    private static final class RequestException extends CronetException {
        RequestException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The network error Cronet reports for what the connection threw. */
    static NetworkException networkException(IOException e) {
        int code;
        String name;
        if (e instanceof UnknownHostException) {
            code = NetworkException.ERROR_HOSTNAME_NOT_RESOLVED;
            name = "ERR_NAME_NOT_RESOLVED";
        } else if (e instanceof ConnectException) {
            code = NetworkException.ERROR_CONNECTION_REFUSED;
            name = "ERR_CONNECTION_REFUSED";
        } else if (e instanceof NoRouteToHostException) {
            code = NetworkException.ERROR_ADDRESS_UNREACHABLE;
            name = "ERR_ADDRESS_UNREACHABLE";
        } else if (e instanceof SocketTimeoutException) {
            // The message decides the case. A message containing "connect", such as "connect timed
            // out", means a connection timeout. "Read timed out" means ERR_TIMED_OUT, and so does
            // a null message, which String.valueOf turns into "null".
            boolean connecting = String.valueOf(e.getMessage()).contains("connect");
            code = connecting ? NetworkException.ERROR_CONNECTION_TIMED_OUT : NetworkException.ERROR_TIMED_OUT;
            name = connecting ? "ERR_CONNECTION_TIMED_OUT" : "ERR_TIMED_OUT";
        } else if (e instanceof SocketException) {
            code = NetworkException.ERROR_CONNECTION_RESET;
            name = "ERR_CONNECTION_RESET";
        } else {
            // Anything not listed above ends up here, such as a MalformedURLException from a bad
            // URL or scheme, or the ProtocolException that setRequestMethod throws for an unknown
            // method.
            code = NetworkException.ERROR_OTHER;
            name = "ERR_FAILED";
        }
        return new NetworkException("Exception in CronetUrlRequest: net::" + name, code, e);
    }

    /**
     * Holds one hop's response, taken once per connect. Each hop of a redirect chain gets its own
     * instance, carrying the chain up to that hop.
     */
    private static final class ResponseInfo extends UrlResponseInfo {
        private final List<String> urlChain;
        private final int status;
        private final String statusText;
        private final Map<String, List<String>> headers;
        /**
         * Only read writes this, on the network thread, and callbacks read it on the executor.
         * volatile makes each new count visible to them.
         */
        volatile long receivedBytes;

        ResponseInfo(List<String> urlChain, HttpURLConnection connection) throws IOException {
            // The chain is copied because Request.urlChain grows with each followed redirect. For
            // example, the first hop's info keeps [a] while the second hop's info gets [a, b].
            this.urlChain = Collections.unmodifiableList(new ArrayList<>(urlChain));
            // getResponseCode sends the request if it has not gone out yet and reads the status
            // line. Its IOException propagates back to connect, which reports it as a network
            // error.
            this.status = connection.getResponseCode();
            this.statusText = connection.getResponseMessage() == null ? "" : connection.getResponseMessage();
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // The status line is the entry without a name.
                if (entry.getKey() != null) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
            this.headers = Collections.unmodifiableMap(headers);
        }

        @Override public String getUrl() { return urlChain.get(urlChain.size() - 1); }
        @Override public List<String> getUrlChain() { return urlChain; }
        @Override public int getHttpStatusCode() { return status; }
        @Override public String getHttpStatusText() { return statusText; }
        @Override public Map<String, List<String>> getAllHeaders() { return headers; }
        @Override public boolean wasCached() { return false; }
        @Override public String getNegotiatedProtocol() { return "http/1.1"; }
        /**
         * Counts the bytes read delivered on this hop. A redirect hop's body is never read, so its
         * count stays 0.
         */
        @Override public long getReceivedByteCount() { return receivedBytes; }
    }

    /**
     * Represents one request, which moves from start through connect (once per hop) and reads to a
     * single end. Fields shared between the network thread and the callback executor are read and
     * written under this object's monitor. The builder fields are written before start.
     */
    private final class Request extends UrlRequest {
        private final UrlRequest.Callback callback;
        private final Executor executor;
        private final List<String> urlChain = new ArrayList<>();
        final List<String[]> headers = new ArrayList<>();
        String method;
        UploadDataProvider upload;
        Executor uploadExecutor;
        private String url;
        /**
         * Non-null only between a redirect response and followRedirect. followRedirect takes the
         * value and clears it, so each redirect can be followed only once.
         */
        private String pendingRedirect;
        private boolean started;
        /** Whether the callback may now call read: after the response start and each completed read. */
        private boolean mayRead;
        /**
         * Set once, by the first of succeed, fail or cancel. Every later end and every posted
         * callback step sees it and does nothing.
         */
        private boolean done;
        private HttpURLConnection connection;
        /**
         * Holds the current hop's body. It is null when an error status has no error stream, and
         * read treats that as an empty body.
         */
        private InputStream body;
        private Date startTime;
        private ResponseInfo response;

        Request(String url, UrlRequest.Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public synchronized void start() {
            // A second start throws, even after the request has ended or been canceled.
            if (started) {
                throw new IllegalStateException("Request is already started.");
            }
            started = true;
            startTime = new Date();
            urlChain.add(url);
            network.execute(this::connect);
        }

        /** Opens the connection to the current url, sends the request, and reads the response's head. */
        private void connect() {
            // Offline, no connection is attempted. The failure carries
            // ERROR_INTERNET_DISCONNECTED, no cause, and null response info.
            if (!online()) {
                fail(new NetworkException("Exception in CronetUrlRequest: net::ERR_INTERNET_DISCONNECTED",
                        NetworkException.ERROR_INTERNET_DISCONNECTED));
                return;
            }
            HttpURLConnection connection;
            try {
                URLConnection opened = new URL(url).openConnection();
                // A scheme whose connection is not an HttpURLConnection, such as file:, is turned
                // into a MalformedURLException and reported as ERROR_OTHER.
                if (!(opened instanceof HttpURLConnection)) {
                    throw new MalformedURLException("Unsupported URL scheme: " + url);
                }
                connection = (HttpURLConnection) opened;
                // done is checked under the lock before the connection is published. If cancel
                // already ran, it found no connection to close, so this hop stops here. If cancel
                // runs later, it finds this connection and disconnects it.
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    this.connection = connection;
                }
                // Redirects are not followed automatically, so the callback sees each hop and
                // decides whether to follow it.
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                connection.setRequestMethod(method);
                for (String[] header : headers) {
                    connection.addRequestProperty(header[0], header[1]);
                }
                // The body goes out before the response head is read. followRedirect may have
                // dropped the body for this hop.
                if (upload != null) {
                    sendBody(connection);
                }
                ResponseInfo info = new ResponseInfo(urlChain, connection);
                String location = connection.getHeaderField("Location");
                synchronized (this) {
                    response = info;
                }
                // A 3xx status counts as a redirect only when it has a Location header. A 304, or
                // any other 3xx without one, is delivered through onResponseStarted like any other
                // response.
                if (info.getHttpStatusCode() / 100 == 3 && location != null) {
                    String next = new URL(new URL(url), location).toString();
                    connection.disconnect();
                    synchronized (this) {
                        pendingRedirect = next;
                    }
                    // After this, nothing more happens until the callback calls followRedirect or
                    // cancel.
                    post(() -> callback.onRedirectReceived(this, info, next));
                    return;
                }
                // An error status reads from getErrorStream, which is null when the response has
                // no error body.
                InputStream stream = info.getHttpStatusCode() >= 400
                        ? connection.getErrorStream() : connection.getInputStream();
                // mayRead is set before onResponseStarted is posted, so a read called from inside
                // that callback is accepted.
                synchronized (this) {
                    body = stream;
                    mayRead = true;
                }
                post(() -> callback.onResponseStarted(this, info));
            } catch (IOException e) {
                // Upload failures arrive here wrapped in an IOException by readUploadChunk.
                // Unwrapping them keeps them as the provider's CronetException instead of turning
                // them into a network error.
                if (e.getCause() instanceof RequestException) {
                    fail((RequestException) e.getCause());
                } else {
                    fail(networkException(e));
                }
            }
        }

        /** Writes the upload body, reading it from its provider on the upload executor. */
        private void sendBody(HttpURLConnection connection) throws IOException {
            // A chain with more than one URL means this hop follows a redirect, so the provider
            // has already been read once.
            if (urlChain.size() > 1) {
                // A followed redirect sends the body again: rewind it (a null buffer) to its start.
                readUploadChunk(null);
            }
            // A negative length means the length is unknown, so the body is sent in chunked mode.
            // Otherwise the connection declares exactly that many bytes.
            long length = upload.getLength();
            connection.setDoOutput(true);
            if (length >= 0) {
                connection.setFixedLengthStreamingMode(length);
            } else {
                // A chunk length of 0 lets HttpURLConnection choose its default chunk size.
                connection.setChunkedStreamingMode(0);
            }
            // A single heap buffer is reused for every chunk. Each provider read gets at most 8192
            // bytes of room, and array() is available for the write.
            ByteBuffer buffer = ByteBuffer.allocate(8192);
            try (OutputStream out = connection.getOutputStream()) {
                long sent = 0;
                // With a known length, the loop stops once that many bytes have gone out, even if
                // no chunk was marked last. With an unknown length, only a last chunk stops it.
                // For example, a length of 20000 from a provider that fills the buffer sends
                // chunks of 8192, 8192 and 3616.
                while (length < 0 || sent < length) {
                    // clear gives the provider the buffer's full room before it reads, and flip
                    // afterwards makes remaining equal the bytes just written, starting from 0.
                    buffer.clear();
                    boolean last = readUploadChunk(buffer);
                    buffer.flip();
                    sent += buffer.remaining();
                    out.write(buffer.array(), 0, buffer.limit());
                    if (last) {
                        break;
                    }
                }
            }
        }

        /** Reads a chunk of the upload body on the upload executor; with a null buffer, rewinds the body. */
        private boolean readUploadChunk(ByteBuffer buffer) throws IOException {
            // The future carries the provider's answer from the upload executor back to the
            // blocked network thread.
            CompletableFuture<Boolean> chunk = new CompletableFuture<>();
            UploadDataSink sink = new UploadDataSink() {
                @Override public void onReadSucceeded(boolean finalChunk) { chunk.complete(finalChunk); }
                @Override public void onReadError(Exception exception) { chunk.completeExceptionally(exception); }
                @Override public void onRewindSucceeded() { chunk.complete(false); }
                @Override public void onRewindError(Exception exception) { chunk.completeExceptionally(exception); }
            };
            uploadExecutor.execute(() -> {
                try {
                    if (buffer == null) {
                        upload.rewind(sink);
                    } else {
                        upload.read(sink, buffer);
                    }
                } catch (Exception e) {
                    chunk.completeExceptionally(e);
                }
            });
            try {
                // Blocks the network thread until the provider reports through the sink or throws.
                return chunk.get();
            } catch (InterruptedException | ExecutionException e) {
                // For an ExecutionException, the cause is the provider's own error. Wrapping it in
                // an IOException lets it pass out of sendBody to connect, which unwraps it.
                throw new IOException(new RequestException("Exception received from UploadDataProvider", e.getCause()));
            }
        }

        @Override
        public void followRedirect() {
            synchronized (this) {
                // Throws when no redirect is waiting, including a second call for the same
                // redirect.
                if (pendingRedirect == null) {
                    throw new IllegalStateException("No redirect to follow.");
                }
                url = pendingRedirect;
                pendingRedirect = null;
                urlChain.add(url);
                int status = response.getHttpStatusCode();
                // As browsers do: a 303, and a 301 or 302 after a POST, go on as a GET without the body.
                if (status == 303 || ((status == 301 || status == 302) && "POST".equals(method))) {
                    // For example, a POST answered with 302 becomes a GET with no upload. A POST
                    // answered with 307 stays a POST, and sendBody rewinds the body for the next
                    // hop.
                    method = "GET";
                    upload = null;
                }
            }
            network.execute(this::connect);
        }

        @Override
        public void read(ByteBuffer buffer) {
            synchronized (this) {
                // Only one read can be outstanding. mayRead is cleared here and set again only
                // when this read's data is ready, so a read before onResponseStarted, or before
                // the last onReadCompleted, throws.
                if (!mayRead) {
                    throw new IllegalStateException("Unexpected read attempt.");
                }
                if (!buffer.hasRemaining()) {
                    throw new IllegalArgumentException("ByteBuffer is already full.");
                }
                mayRead = false;
            }
            network.execute(() -> {
                try {
                    // Reads into a temporary array sized to the buffer's room but capped at 32768
                    // bytes, and one call may return fewer. For example, with 100000 bytes of
                    // room, it reads at most 32768.
                    byte[] chunk = new byte[Math.min(buffer.remaining(), 32768)];
                    // End of stream, or no body at all, ends the request with onSucceeded. No
                    // onReadCompleted is sent for that final read.
                    int count = body == null ? -1 : body.read(chunk);
                    if (count < 0) {
                        succeed();
                        return;
                    }
                    // put advances the buffer's position by count, so the callback receives the
                    // buffer with the new bytes just before its position.
                    buffer.put(chunk, 0, count);
                    response.receivedBytes += count;
                    synchronized (this) {
                        mayRead = true;
                    }
                    post(() -> callback.onReadCompleted(this, response, buffer));
                } catch (IOException e) {
                    // A read error is mapped the same way as a connect error. If cancel closed the
                    // connection first, fail sees done and stays silent.
                    fail(networkException(e));
                }
            });
        }

        @Override
        public void cancel() {
            UrlResponseInfo info;
            synchronized (this) {
                // Canceling before start, or after the request has ended, sends no callback; it
                // only marks the request done.
                if (done || !started) {
                    done = true;
                    return;
                }
                done = true;
                info = response;
            }
            close();
            // Sent straight to the executor rather than through post, because post drops every
            // step once done is set.
            executor.execute(() -> {
                callback.onCanceled(this, info);
                reportFinished(url, startTime, RequestFinishedInfo.CANCELED, info, null);
            });
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        /**
         * Checking done under the lock ensures that only the first of succeed, fail and cancel
         * takes effect.
         */
        private void succeed() {
            UrlResponseInfo info;
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                info = response;
            }
            close();
            executor.execute(() -> {
                callback.onSucceeded(this, info);
                reportFinished(url, startTime, RequestFinishedInfo.SUCCEEDED, info, null);
            });
        }

        private void fail(CronetException error) {
            UrlResponseInfo info;
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                info = response;
            }
            close();
            executor.execute(() -> {
                callback.onFailed(this, info, error);
                // Listeners hear about the end only after onFailed has returned, on the same
                // executor task.
                reportFinished(url, startTime, RequestFinishedInfo.FAILED, info, error);
            });
        }

        /**
         * Reads the connection under the lock and disconnects outside it. A request that never
         * connected has nothing to close.
         */
        private void close() {
            HttpURLConnection open;
            synchronized (this) {
                open = connection;
            }
            if (open != null) {
                open.disconnect();
            }
        }

        /**
         * Works like Runnable but may throw checked exceptions, because the callback's redirect,
         * response and read methods declare throws Exception.
         */
        private interface Step {
            void run() throws Exception;
        }

        /** Runs a callback step on the executor, unless the request ended first; a step that throws ends it. */
        private void post(Step step) {
            executor.execute(() -> {
                // done is checked when the step runs, not when it was posted, so a cancel or
                // failure in between drops the step.
                synchronized (this) {
                    if (done) {
                        return;
                    }
                }
                try {
                    step.run();
                } catch (Exception e) {
                    // A callback that throws fails the request. If the request has already ended,
                    // fail does nothing.
                    fail(new RequestException("Exception received from UrlRequest.Callback", e));
                }
            });
        }
    }
}
