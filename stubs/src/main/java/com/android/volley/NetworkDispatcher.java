// Stand-in for Volley's NetworkDispatcher: a thread that runs requests on the network,
// caches what may be cached and delivers the parsed result.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Runs each request, caches any successful response that has a cache entry, and posts the result
 * or the error. Unlike Volley's, it has no cancellation check and no not-modified handling.
 */
public class NetworkDispatcher extends Thread {
  private final BlockingQueue<Request<?>> queue;
  private final Network network;
  private final Cache cache;
  private final ResponseDelivery delivery;
  public volatile boolean mQuit;

  public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache,
      ResponseDelivery delivery) {
    this.queue = queue;
    this.network = network;
    this.cache = cache;
    this.delivery = delivery;
    setDaemon(true);
  }

  @Override
  public void run() {
    while (!mQuit) {
      Request<?> request;
      try {
        request = queue.take();
      } catch (InterruptedException e) {
        continue;
      }
      try {
        NetworkResponse networkResponse = network.performRequest(request);
        Response<?> response = request.parseNetworkResponse(networkResponse);
        if (response.isSuccess() && response.cacheEntry != null) {
          cache.put(request.getCacheKey(), response.cacheEntry);
        }
        delivery.postResponse(request, response);
      } catch (VolleyError error) {
        delivery.postError(request, error);
      } catch (RuntimeException e) {
        delivery.postError(request, new VolleyError(e));
      }
    }
  }
}
