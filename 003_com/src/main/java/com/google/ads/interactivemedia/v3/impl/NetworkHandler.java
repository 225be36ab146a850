package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;

import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;
import com.google.ads.interactivemedia.v3.impl.util.LoggingUtil;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * Handles network requests made from the JavaScript layer through native code. Sends results back
 * to the JavaScript layer via the JavaScriptWebView$JavaScriptMsgSender.
 */
final class NetworkHandler implements JavaScriptWebView$JavaScriptMsgListener {
  private final ListeningExecutorService executor;
  private final NetworkHandler$NetworkRequester networkRequester;
  final JavaScriptWebView$JavaScriptMsgSender msgSender;

  /**
   * The requester is injected here rather than built from the flags, so any
   * NetworkHandler$NetworkRequester can be used.
   */
  public NetworkHandler(Context context,
      JavaScriptWebView$JavaScriptMsgSender msgSender, ExecutorService executor,
      NetworkHandler$NetworkRequester networkRequester) {
    // Wrapping the executor makes submit return a ListenableFuture, which Futures.addCallback
    // needs; the callback then runs on this same executor.
    this.executor = MoreExecutors.listeningDecorator(executor);
    this.networkRequester = networkRequester;
    this.msgSender = msgSender;
  }

  public NetworkHandler(Context context, boolean useSignalSdk, boolean isLimitedAdsTracking,
      JavaScriptWebView$JavaScriptMsgSender msgSender, ExecutorService executor) {
    this(
        context,
        msgSender,
        executor,
        // If we're using the Signal SDK, then use it as our network requester; otherwise, build
        // the native network requester.
        useSignalSdk
            ? new NetworkHandler$SignalSdkNetworkImpl(context, isLimitedAdsTracking)
            : new NetworkHandler$NativeNetworkImpl());
  };

  @Override
  public void onJavaScriptMsg(JavaScriptMessage javaScriptMessage) {
    // Every message passed here must carry JavaScriptMsgData, whatever its type, because the
    // request is read from it before the type is checked.
    JavaScriptMsgData data = (JavaScriptMsgData) javaScriptMessage.getData();
    JavaScriptMessage$MsgType msgType = javaScriptMessage.getType();
    String sdkSessionId = javaScriptMessage.getSid();
    NetworkRequestData networkRequestData = data.networkRequest;

    switch (msgType) {
      case nativeRequest:
        makeRequest(sdkSessionId, networkRequestData);
        break;
      default:
        // Only nativeRequest is handled; any other type is logged and gets no reply to the
        // JavaScript layer.
        LoggingUtil.logInfo("Unexpected network request of type".concat(String.valueOf(msgType)));
    }
  }

  /**
   * Makes a network request using the stored {@link NetworkHandler$NetworkRequester} object.
   * Returns the response on completion via
   * {@link JavaScriptWebView$JavaScriptMsgSender#sendJavaScriptMsg}.
   */
  private void makeRequest(String sessionId, NetworkRequestData networkRequestData) {
    // The request runs on an executor thread, so this method returns before the response arrives.
    ListenableFuture<NetworkResponseData> responseFuture = executor.submit(
        () -> networkRequester.doHttpRequest(networkRequestData)
    );
    // On completion, send the response back to the JavaScript layer as a JavaScript message.
    Futures.addCallback(responseFuture, new FutureCallback<NetworkResponseData>() {
      @Override
      public void onSuccess(NetworkResponseData networkResponseData) {
        // The reply carries the session id of the request it answers.
        JavaScriptMessage msg = new JavaScriptMessage(JavaScriptMessage$MsgChannel.nativeXhr,
            JavaScriptMessage$MsgType.nativeResponse, sessionId, networkResponseData);
        msgSender.sendJavaScriptMsg(msg);
      }

      @Override
      public void onFailure(Throwable exception) {
        // Nothing is sent to the JavaScript layer here, so that request never gets a response.
        LoggingUtil.logError("Failure to make Native-layer network request", exception);
      }
    }, executor);
  }
}
