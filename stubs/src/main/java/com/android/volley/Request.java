// Stand-in for Volley's Request: a GET request that parses its response on a worker thread
// and delivers the result on the main thread.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {
  private final String url;
  public RequestQueue mRequestQueue;
  public Integer mSequence;

  protected Request(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public String getCacheKey() {
    return url;
  }

  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }

  public String getBodyContentType() {
    return "application/x-www-form-urlencoded; charset=UTF-8";
  }

  public abstract Response<T> parseNetworkResponse(NetworkResponse response);

  public abstract void deliverResponse(T response);

  public abstract void deliverError(VolleyError error);

  /** Called once the request is done; the queue stops tracking it. */
  void finish() {
    if (mRequestQueue != null) {
      mRequestQueue.finish(this);
    }
  }
}
