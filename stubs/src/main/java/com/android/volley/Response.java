// Stand-in for Volley's Response: a parsed result (with its cache entry) or an error.
package com.android.volley;

/**
 * Holds either a result with its cache entry or an error; success means the error is null.
 */
public class Response<T> {
  public final T result;
  public final Cache$Entry cacheEntry;
  public final VolleyError error;

  public Response(T result, Cache$Entry cacheEntry) {
    this.result = result;
    this.cacheEntry = cacheEntry;
    this.error = null;
  }

  private Response(VolleyError error) {
    this.result = null;
    this.cacheEntry = null;
    this.error = error;
  }

  public static <T> Response<T> success(T result, Cache$Entry cacheEntry) {
    return new Response<>(result, cacheEntry);
  }

  public static <T> Response<T> error(VolleyError error) {
    return new Response<>(error);
  }

  public boolean isSuccess() {
    return error == null;
  }
}
