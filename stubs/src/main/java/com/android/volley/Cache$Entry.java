// Stand-in for Volley's Cache.Entry: one cached response with its freshness times.
package com.android.volley;

import java.util.List;
import java.util.Map;

public class Cache$Entry {
  public byte[] data;
  public String etag;
  public long serverDate;
  public long lastModified;
  public long ttl;
  public long softTtl;
  public Map<String, String> responseHeaders;
  public List<Header> allResponseHeaders;

  /** True when the entry may no longer be served at all. */
  public boolean isExpired() {
    return ttl < System.currentTimeMillis();
  }
}
