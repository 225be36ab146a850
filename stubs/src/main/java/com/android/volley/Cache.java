// Stand-in for Volley's Cache: the response cache a request queue reads and fills.
package com.android.volley;

public interface Cache {
  Cache$Entry get(String key);

  void put(String key, Cache$Entry entry);

  void initialize();
}
