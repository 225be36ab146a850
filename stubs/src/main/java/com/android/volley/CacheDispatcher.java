// Stand-in for Volley's CacheDispatcher: a thread that serves fresh cached responses and
// hands the rest to the network queue.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Serves any unexpired cached entry as status 200. Unlike Volley's, an entry past its soft TTL
 * gets no network refresh, and there is no check for canceled requests.
 */
public class CacheDispatcher extends Thread {
  private final BlockingQueue<Request<?>> cacheQueue;
  private final BlockingQueue<Request<?>> networkQueue;
  private final Cache cache;
  private final ResponseDelivery delivery;
  private volatile boolean quit;

  public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue,
      BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
    this.cacheQueue = cacheQueue;
    this.networkQueue = networkQueue;
    this.cache = cache;
    this.delivery = delivery;
    setDaemon(true);
  }

  public void quit() {
    quit = true;
    interrupt();
  }

  @Override
  public void run() {
    cache.initialize();
    while (!quit) {
      Request<?> request;
      try {
        request = cacheQueue.take();
      } catch (InterruptedException e) {
        continue;
      }
      Cache$Entry entry = cache.get(request.getCacheKey());
      if (entry == null || entry.isExpired()) {
        networkQueue.add(request);
        continue;
      }
      Response<?> response = request.parseNetworkResponse(
          new NetworkResponse(200, entry.data, entry.responseHeaders, entry.allResponseHeaders));
      delivery.postResponse(request, response);
    }
  }
}
