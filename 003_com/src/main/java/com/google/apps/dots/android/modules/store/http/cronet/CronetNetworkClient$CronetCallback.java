/*
 * Handles Cronet's callbacks for a single request and turns them into a result on future.
 * onResponseStarted sizes a first direct buffer from the headers and starts a BufferRope.
 * onReadCompleted keeps the body in memory until the rope reaches 32768 bytes of capacity, then
 * writes the buffered bytes and every later chunk to a temporary file. onSucceeded hands either
 * the coalesced buffer or that file to a NetworkResponseInputStream, while onFailed, an over-long
 * redirect chain and the timeout tasks all end in cancelRequest, which releases the file state.
 * Because future can be set only once, the first outcome recorded wins.
 */
package com.google.apps.dots.android.modules.store.http.cronet;

import android.util.Pair;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.modules.store.exceptions.SyncException;
import com.google.apps.dots.android.modules.store.http.NetworkHeaderUtil;
import com.google.apps.dots.android.modules.store.http.NetworkResponse;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.SettableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;

import j$.nio.channels.DesugarChannels;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;
public final class CronetNetworkClient$CronetCallback extends UrlRequest.Callback {
    /**
     * Null before onResponseStarted, and null again once the body has moved to the overflow file.
     */
    private CronetNetworkClient$BufferRope bufferRope;
    private int currentRedirects = 0;
    private final CronetTempFileAllocator fileAllocator;
    /**
     * Non-null marks overflow mode: from then on each chunk goes straight to this channel instead
     * of memory.
     */
    private FileChannel optFileChannel;
    private File overflowFile;
    private RandomAccessFile raf;
    /**
     * Set by onResponseStarted and read by the response-start timeout task, which cancels the
     * request while this is still false.
     */
    public boolean responseStarted;
    public final Executor executor;
    /**
     * Holds the NetworkResponse or the failure. As a Guava SettableFuture it accepts only the
     * first value or exception, so later setException calls from cancelRequest are ignored.
     */
    public final SettableFuture future;
    /**
     * Read by CronetNetworkClient.request to set the delay of the response-start check.
     */
    public final int responseStartTimeout;
    private final int readCompleteTimeout;
    private final boolean enableExtraNetworkClientLogging;

    public CronetNetworkClient$CronetCallback(CronetTempFileAllocator cronetTempFileAllocator, Executor executor, int responseStartTimeout, int readCompleteTimeout, boolean enableExtraNetworkClientLogging) {
        this.fileAllocator = cronetTempFileAllocator;
        this.executor = executor;
        this.responseStartTimeout = responseStartTimeout;
        this.readCompleteTimeout = readCompleteTimeout;
        this.enableExtraNetworkClientLogging = enableExtraNetworkClientLogging;
        this.future = SettableFuture.create();
    }

    /**
     * A null exc means the caller has already completed the future. The request is cancelled and
     * the file handles closed before the partial overflow file is deleted, so no half-written
     * download stays in the cache directory.
     */
    public final void cancelRequest(UrlRequest urlRequest, Exception exc) {
        if (exc != null) {
            this.future.setException(new SyncException(exc));
        }
        urlRequest.cancel();
        FileUtil.closeQuietly(this.optFileChannel);
        FileUtil.closeQuietly(this.raf);
        File file = this.overflowFile;
        if (file != null && file.exists()) {
            this.overflowFile.delete();
        }
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        Exception exception;
        ClientLoggingParameter clientLoggingParameter;
        CronetNetworkClient.LOGD.di("Exception in Cronet: %s", cronetException);
        if (cronetException instanceof NetworkException) {
            NetworkException networkException = (NetworkException) cronetException;
            switch (networkException.getErrorCode()) {
                case 1:
                case 2:
                    this.future.setException(new OfflineSyncException(urlResponseInfo != null ? urlResponseInfo.getUrl() : null));
                    cancelRequest(urlRequest, null);
                    return;
                case 3:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    // Only these codes are attached to the severe log entry, and only when extra
                    // logging is on. Other codes are logged without a code.
                    if (this.enableExtraNetworkClientLogging) {
                        clientLoggingParameter = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
                                networkException.getErrorCode());
                        break;
                    } else {
                        clientLoggingParameter = null;
                        break;
                    }
                case 4:
                    this.future.setException(new TimeoutException("Encountered Cronet timeout exception"));
                    cancelRequest(urlRequest, null);
                    return;
                case 6:
                    this.future.setException(new TimeoutException("Encountered Cronet connection timeout exception"));
                    cancelRequest(urlRequest, null);
                    return;
                default:
                    clientLoggingParameter = null;
                    break;
            }
            // The status is null when Cronet failed before any response info existed.
            HttpSyncException httpSyncException = new HttpSyncException("Network exception in Cronet",
                    urlResponseInfo != null ? Integer.valueOf(urlResponseInfo.getHttpStatusCode()) : null);
            if (this.enableExtraNetworkClientLogging) {
                if (clientLoggingParameter == null) {
                    CronetNetworkClient.logger.atSevere().withCause(httpSyncException).withInjectedLogSite("com/google/apps/dots/android/modules/store/http/cronet/CronetNetworkClient$CronetCallback", "onFailed", 418, "CronetNetworkClient.java").log("Encountered network exception");
                } else {
                    CronetNetworkClient.logger.atSevere().withCause(httpSyncException).withInjectedLogSite("com/google/apps/dots/android/modules/store/http/cronet/CronetNetworkClient$CronetCallback", "onFailed", 415, "CronetNetworkClient.java").log("Encountered network exception code: %s", clientLoggingParameter);
                }
            }
            exception = httpSyncException;
        } else {
            exception = new CronetNetworkClient$UnknownCronetSyncException();
            if (this.enableExtraNetworkClientLogging) {
                CronetNetworkClient.logger.atSevere().withCause(exception).withInjectedLogSite("com/google/apps/dots/android/modules/store/http/cronet/CronetNetworkClient$CronetCallback", "onFailed", 425, "CronetNetworkClient.java").log();
            }
        }
        // cancelRequest gets null here because the future was just completed.
        this.future.setException(exception);
        cancelRequest(urlRequest, null);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        TraceCompat.beginSection("Cronet-readCompleted: %s",
                urlResponseInfo != null ? urlResponseInfo.getUrl() : null);
        try {
            if (this.optFileChannel != null) {
                // The response already overflowed to disk: write this chunk out and reuse the buffer.
                byteBuffer.flip();
                try {
                    this.optFileChannel.write(byteBuffer);
                } catch (IOException e) {
                    cancelRequest(urlRequest, e);
                    return;
                }
                // Cleared so the same buffer is refilled from its start; the overflow path never
                // allocates more buffers.
                byteBuffer.clear();
                urlRequest.read(byteBuffer);
            } else {
                CronetNetworkClient$BufferRope bufferRope = this.bufferRope;
                if (bufferRope != null) {
                    // Skipped when the same buffer comes back partly filled, so the rope lists
                    // each buffer once.
                    bufferRope.appendIfNotAppended(byteBuffer);
                }
                // While the buffer has room, Cronet fills the rest of it. A new buffer is
                // allocated only once this one is full.
                if (byteBuffer.hasRemaining()) {
                    urlRequest.read(byteBuffer);
                } else if (this.bufferRope.getTotalCapacity() < 32768) {
                    // Keep the response in memory until it reaches 32 KiB.
                    ByteBuffer nextBuffer = CronetNetworkClient.allocateDirectBuffer(32768
                            - this.bufferRope.getTotalCapacity());
                    // The new buffer brings the rope's total capacity to exactly 32768. After a
                    // full 1001-byte first buffer it gets 31767 bytes, and once that fills, the
                    // next completion takes the overflow branch.
                    if (nextBuffer == null) {
                        cancelRequest(urlRequest, new IOException("Unable to create ByteBuffer."));
                    } else {
                        urlRequest.read(nextBuffer);
                    }
                } else {
                    // Larger responses are spilled into a temporary file.
                    try {
                        CronetNetworkClient.LOGD.d("Creating a file channel for response: %s",
                                urlResponseInfo != null ? urlResponseInfo.getUrl() : null);
                        // Overflow mode must be entered only once per response.
                        Preconditions.checkState(this.optFileChannel == null);
                        CronetTempFileAllocator fileAllocator = this.fileAllocator;
                        // Holding the allocator's lock while the name is chosen and the file is
                        // created stops another request sharing the allocator from picking the
                        // same name, since getTempFileName only checks that the file does not
                        // exist yet.
                        synchronized (fileAllocator) {
                            this.overflowFile = fileAllocator.getTempFileName();
                            // Mode "rw" creates the file if it is absent.
                            this.raf = new RandomAccessFile(this.overflowFile, "rw");
                            FileChannel fileChannel = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(this.raf.getChannel());
                            this.optFileChannel = fileChannel;
                            CronetNetworkClient$BufferRope bufferedData = this.bufferRope;
                            if (bufferedData != null) {
                                // coalesce flips the buffered parts, so the bytes already received
                                // are written first and the file keeps the body in order.
                                fileChannel.write(bufferedData.coalesce());
                            }
                            // Dropping the rope sends later chunks to the optFileChannel branch at
                            // the top of this method.
                            this.bufferRope = null;
                        }
                        // This one 32768-byte buffer is then reused for every later chunk.
                        ByteBuffer nextBuffer = CronetNetworkClient.allocateDirectBuffer(32768);
                        if (nextBuffer == null) {
                            cancelRequest(urlRequest, new IOException("Unable to create ByteBuffer."));
                        } else {
                            urlRequest.read(nextBuffer);
                        }
                    } catch (IOException e) {
                        CronetNetworkClient.LOGD.d("Unable to create a file channel for response: %s",
                                urlResponseInfo != null ? urlResponseInfo.getUrl() : null);
                        // Covers failures in naming, creating and writing the file. cancelRequest
                        // deletes any file already created.
                        cancelRequest(urlRequest, e);
                    }
                }
            }
        } finally {
            TraceCompat.endSection();
        }
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onRedirectReceived(UrlRequest urlRequest,
                                         UrlResponseInfo urlResponseInfo, String newLocationUrl) {
        // Six redirects are followed. On the seventh, currentRedirects is already 6 and the
        // request is cancelled.
        int redirects = this.currentRedirects;
        if (redirects < 6) {
            this.currentRedirects = redirects + 1;
            urlRequest.followRedirect();
            return;
        }
        cancelRequest(urlRequest, new IOException("Stuck in a long redirect chain"));
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onResponseStarted(UrlRequest urlRequest,
                                        UrlResponseInfo urlResponseInfo) {
        ArrayList headers;
        CronetNetworkClient.LOGD.d("Response started: %s",
                urlResponseInfo != null ? urlResponseInfo.getUrl() : null);
        this.responseStarted = true;
        TraceCompat.beginSection("Cronet-responseStarted: %s",
                urlResponseInfo != null ? urlResponseInfo.getUrl() : null);
        // Used when neither Content-Length nor X-Dots-Proto-Length gives a usable length.
        long bufferSize = 32768;
        if (urlResponseInfo == null || urlResponseInfo.getAllHeaders() == null) {
            headers = null;
        } else {
            // Flattens the header map into one pair per value, so a name with two values yields
            // two pairs.
            ArrayList headerPairs = new ArrayList();
            for (Map.Entry<String, List<String>> entry : urlResponseInfo.getAllHeaders().entrySet()) {
                Iterator<String> it = entry.getValue().iterator();
                while (it.hasNext()) {
                    headerPairs.add(new Pair(entry.getKey(), it.next()));
                }
            }
            headers = headerPairs;
        }
        Long contentLength = headers != null ? NetworkHeaderUtil.getContentLength(headers) : null;
        if (contentLength != null) {
            // Encoded bodies may expand when decoded, so reserve twice the declared length.
            String contentEncoding = NetworkHeaderUtil.getLastHeaderValue(headers, "content-encoding");
            // Example: Content-Length 1000 with gzip gives 2001, and with identity or no encoding
            // 1001. Clamping to the bounds 1 and 32768 turns 50000 into 32768, and a length of 0
            // gives 1.
            bufferSize = MathUtil.clamp(contentLength.longValue() * ((Strings.isNullOrEmpty(contentEncoding) || contentEncoding.equalsIgnoreCase("identity")) ? 1 : 2) + 1, 1L, 32768);
        } else {
            // Consulted only when Content-Length is absent. An unparsable value leaves the size at
            // 32768.
            String protoLength = headers != null ? NetworkHeaderUtil.getLastHeaderValue(headers, "X-Dots-Proto-Length") : null;
            if (protoLength != null) {
                try {
                    contentLength = Long.valueOf(Long.parseLong(protoLength));
                } catch (NumberFormatException e) {
                    contentLength = null;
                }
                if (contentLength != null) {
                    // No doubling here: a proto length of 500 gives a 501-byte buffer.
                    bufferSize = MathUtil.clamp(contentLength.longValue() + 1, 1L, 32768);
                }
            }
        }
        // The int cast cannot overflow because bufferSize is at most 32768 by this point.
        ByteBuffer allocateDirectBuffer = CronetNetworkClient.allocateDirectBuffer((int) bufferSize);
        if (allocateDirectBuffer != null) {
            CronetNetworkClient$BufferRope newBufferRope = new CronetNetworkClient$BufferRope();
            this.bufferRope = newBufferRope;
            // The rope starts with this buffer, so the first onReadCompleted recognises it and
            // does not append it twice.
            newBufferRope.appendIfNotAppended(allocateDirectBuffer);
            String url = urlResponseInfo != null ? urlResponseInfo.getUrl() : null;
            CronetNetworkClient.LOGD.d("Read timer started: %s", url);
            int readCompleteTimeout = this.readCompleteTimeout;
            // The delayed task, given this callback, the URL and the request, is posted before the
            // first read is issued.
            AsyncUtil.postDelayedOnMainThread(new CronetNetworkClient$CronetCallback$$ExternalSyntheticLambda2(this, url, urlRequest), readCompleteTimeout);
            urlRequest.read(allocateDirectBuffer);
        } else {
            // Cancelling with an exception fails the future, so callers are not left waiting.
            cancelRequest(urlRequest, new IOException("Unable to create ByteBuffer."));
        }
        TraceCompat.endSection();
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        NetworkResponseInputStream networkResponseInputStream;
        Logd logd = CronetNetworkClient.LOGD;
        Object[] logArgs = new Object[1];
        logArgs[0] = urlResponseInfo != null ? urlResponseInfo.getUrl() : null;
        logd.i("Request completed successfully: %s", logArgs);
        if (this.optFileChannel == null) {
            try {
                networkResponseInputStream = new NetworkResponseInputStream(this.bufferRope.coalesce());
            } catch (IOException e) {
                cancelRequest(urlRequest, e);
                return;
            }
        } else {
            // The channel and file are closed so all writes are finished before the stream reads
            // the file. The file itself is kept for that stream.
            FileUtil.closeQuietly(this.optFileChannel);
            FileUtil.closeQuietly(this.raf);
            networkResponseInputStream = new NetworkResponseInputStream(this.overflowFile);
        }
        // The same flattening as in onResponseStarted, done again because NetworkResponse needs
        // the pairs.
        ArrayList headers = new ArrayList();
        if (urlResponseInfo.getAllHeaders() != null) {
            for (Map.Entry<String, List<String>> entry : urlResponseInfo.getAllHeaders().entrySet()) {
                Iterator<String> it = entry.getValue().iterator();
                while (it.hasNext()) {
                    headers.add(new Pair(entry.getKey(), it.next()));
                }
            }
        }
        if (NetworkHeaderUtil.getContentLength(headers) == null && urlResponseInfo.getReceivedByteCount() > 0L) {
            urlResponseInfo.getReceivedByteCount();
        }
        // The first URL of the chain is the one requested before any redirects, not the final
        // location.
        this.future.set(
                new NetworkResponse(urlResponseInfo.getUrlChain() != null ? urlResponseInfo.getUrlChain().get(0) : null, headers, urlResponseInfo.getHttpStatusText(), networkResponseInputStream, urlResponseInfo.getHttpStatusCode()));
    }
}
