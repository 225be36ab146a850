// Stand-in for Volley's Network: performs one request over the wire.
package com.android.volley;

public interface Network {
  NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
