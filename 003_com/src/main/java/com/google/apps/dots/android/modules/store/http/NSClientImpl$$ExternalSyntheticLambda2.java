/*
 * Starts the network call for a request that has already been built. It reads the network client
 * from a captured future, logs the method and URI, and wraps the client, the request, the token
 * and a flag in a task for the private client queue. The task runs through the client's lock, and
 * the future that the lock returns becomes this function's result.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final /* synthetic */ class NSClientImpl$$ExternalSyntheticLambda2 implements AsyncFunction {
    public final /* synthetic */ NSClientImpl impl;
    public final /* synthetic */ ListenableFuture networkClientFuture;
    public final /* synthetic */ NSClient$ClientRequest request;
    public final /* synthetic */ AsyncToken token;
    public final /* synthetic */ boolean requestFlag;

    public /* synthetic */ NSClientImpl$$ExternalSyntheticLambda2(NSClientImpl nsClientImpl, ListenableFuture listenableFuture, NSClient$ClientRequest clientRequest, AsyncToken asyncToken, boolean flag) {
        this.impl = nsClientImpl;
        this.networkClientFuture = listenableFuture;
        this.request = clientRequest;
        this.token = asyncToken;
        this.requestFlag = flag;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        NSClientImpl clientImpl = this.impl;
        ListenableFuture listenableFuture = this.networkClientFuture;
        NSClient$ClientRequest clientRequest = this.request;
        AsyncToken asyncToken = this.token;
        boolean flag = this.requestFlag;
        // The input is the NetworkRequest made by the earlier step in the chain.
        NetworkRequest networkRequest = (NetworkRequest) input;
        // getUnchecked blocks until the client future is done and rethrows its failure unchecked.
        NetworkClient networkClient = (NetworkClient) Futures.getUnchecked(listenableFuture);
        NSClientImpl.LOGD.d("Request: %s %s", networkRequest.method, clientRequest.uri);
        Queue nsClientPrivate = Queues.nsClientPrivate();
        NSClientImpl$2 requestTask = new NSClientImpl$2(clientImpl, nsClientPrivate, networkClient, networkRequest, asyncToken, clientRequest, flag);
        // The captured flag is passed to the task unchanged.
        return clientImpl.lock.with(requestTask);
    }
}
