/*
 * Builds a Volley request queue over the given network and disk cache, then starts it with one
 * cache thread and four network threads. All five threads share the queue's cache queue, network
 * queue, cache and delivery. Any threads already on the queue are stopped first. Once construction
 * finishes the queue is running and needs no start call.
 */
package com.google.apps.dots.android.molecule.internal.http;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;

public final class NetworkWrapper {
  public final RequestQueue requestQueue;

  public NetworkWrapper(BasicNetwork network, Cache diskCache) {
    this.requestQueue = new RequestQueue(diskCache, network);
    if (requestQueue.mCacheDispatcher != null) {
      requestQueue.mCacheDispatcher.quit();
    }
    // Both loops index slots 0 to 3, so the queue's dispatcher array must hold at least four
    // entries.
    for (int i = 0; i < 4; i++) {
      NetworkDispatcher networkDispatcher = requestQueue.mDispatchers[i];
      if (networkDispatcher != null) {
        networkDispatcher.mQuit = true;
        networkDispatcher.interrupt();
      }
    }
    this.requestQueue.mCacheDispatcher =
        new CacheDispatcher(this.requestQueue.mCacheQueue, this.requestQueue.mNetworkQueue,
            this.requestQueue.mCache, this.requestQueue.mDelivery$ar$class_merging);
    this.requestQueue.mCacheDispatcher.start();
    for (int i2 = 0; i2 < 4; i2++) {
      NetworkDispatcher networkDispatcher2 =
          new NetworkDispatcher(requestQueue.mNetworkQueue, requestQueue.mNetwork$ar$class_merging,
              requestQueue.mCache, requestQueue.mDelivery$ar$class_merging);
      requestQueue.mDispatchers[i2] = networkDispatcher2;
      networkDispatcher2.start();
    }
  }
}
