/*
 * Issues each NetworkRequest as a Cronet UrlRequest and returns a future for its NetworkResponse.
 * request builds a fresh CronetCallback per call, copies the method, body, priority and headers
 * into the builder, starts the request and posts a response-start timeout check; the callback then
 * completes the returned future. allocateDirectBuffer is how the callback gets its direct buffers,
 * and a null result from it is treated as an allocation failure.
 */
package com.google.apps.dots.android.modules.store.http.cronet;

import android.util.Pair;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.store.http.NetworkClient;
import com.google.apps.dots.android.modules.store.http.NetworkRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;

public final class CronetNetworkClient implements NetworkClient {
    public static final Logd LOGD = Logd.get(CronetNetworkClient.class);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/apps/dots/android/modules/store/http/cronet/CronetNetworkClient");
    private final CronetEngineWrapper cronetEngineWrapper;
    private final Executor executor;
    private final int responseStartTimeout;
    private final int readCompleteTimeout;
    private final boolean enableExtraNetworkClientLogging;

    /**
     * Delegates to CronetNetworkClient$1. Every caller here checks the result for null before use.
     */
    public static ByteBuffer allocateDirectBuffer(int size) {
        return new CronetNetworkClient$1(size).run(new CronetNetworkClient$$ExternalSyntheticLambda0());
    }

    public CronetNetworkClient(Executor executor, CronetEngineWrapper cronetEngineWrapper,
                               int responseStartTimeout, int readCompleteTimeout, boolean enableExtraNetworkClientLogging) {
        this.cronetEngineWrapper = cronetEngineWrapper;
        this.executor = executor;
        this.responseStartTimeout = responseStartTimeout;
        this.readCompleteTimeout = readCompleteTimeout;
        this.enableExtraNetworkClientLogging = enableExtraNetworkClientLogging;
    }

    @Override // com.google.apps.dots.android.modules.store.http.NetworkClient
    public final ListenableFuture request(NetworkRequest networkRequest) {
        String uri = networkRequest.uri;
        TraceCompat.beginSection("Cronet-request: %s", uri);
        CronetEngineWrapper cronetEngineWrapper = this.cronetEngineWrapper;
        CronetNetworkClient$CronetCallback cronetCallback = new CronetNetworkClient$CronetCallback(cronetEngineWrapper.cronetTempFileAllocator, this.executor, this.responseStartTimeout, this.readCompleteTimeout, this.enableExtraNetworkClientLogging);
        // Cronet invokes cronetCallback's methods on this.executor.
        UrlRequest.Builder builder = cronetEngineWrapper.cronetEngine.newUrlRequestBuilder(uri, cronetCallback, this.executor);
        builder.setHttpMethod(networkRequest.method);
        byte[] optPostData = networkRequest.optPostData;
        if (optPostData != null) {
            // Only requests with post data get an upload body, and the same executor serves the
            // upload provider.
            builder.setUploadDataProvider(UploadDataProviders.create(optPostData), this.executor);
        }
        // Maps the request priority onto Cronet's request priority levels.
        int priorityIndex = networkRequest.priority$ar$edu$7e12dcc4_0 - 1;
        // Example: a priority value of 3 gives index 2 and Cronet priority 2, and a value of 4
        // gives 3. Every other value gets priority 4.
        switch (priorityIndex) {
            case 2:
                builder.setPriority(2);
                break;
            case 3:
                builder.setPriority(3);
                break;
            default:
                builder.setPriority(4);
                break;
        }
        // Each pair becomes one addHeader call, made in list order.
        for (Pair pair : networkRequest.headers) {
            builder.addHeader((String) pair.first, (String) pair.second);
        }
        UrlRequest urlRequest = builder.build();
        urlRequest.start();
        LOGD.d("Response timer started: %s", uri);
        int responseStartTimeout = cronetCallback.responseStartTimeout;
        // The timer is posted after start, so the timeout counts from when the request is
        // launched.
        AsyncUtil.postDelayedOnMainThread(new CronetNetworkClient$CronetCallback$$ExternalSyntheticLambda3(cronetCallback, uri, urlRequest), responseStartTimeout);
        TraceCompat.endSection();
        return cronetCallback.future;
    }
}
