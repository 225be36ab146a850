// Stand-in for Volley's RequestQueue: the queues, cache, network and dispatcher threads that
// callers wire together and feed.
package com.android.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
  public final AtomicInteger mSequenceGenerator = new AtomicInteger();
  public final Set<Request<?>> mCurrentRequests = new HashSet<>();
  public final BlockingQueue<Request<?>> mCacheQueue = new LinkedBlockingQueue<>();
  public final BlockingQueue<Request<?>> mNetworkQueue = new LinkedBlockingQueue<>();
  public final Cache mCache;
  public final Network mNetwork$ar$class_merging;
  public final ResponseDelivery mDelivery$ar$class_merging = new ResponseDelivery();
  public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
  public CacheDispatcher mCacheDispatcher;

  public RequestQueue(Cache cache, Network network) {
    this.mCache = cache;
    this.mNetwork$ar$class_merging = network;
  }

  /** Request event listeners are not kept; nothing to notify. */
  public void sendRequestEvent$ar$ds() {
  }

  void finish(Request<?> request) {
    synchronized (mCurrentRequests) {
      mCurrentRequests.remove(request);
    }
  }
}
