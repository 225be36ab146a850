// Stand-in for Volley's NetworkResponse: status, body and headers of one HTTP response.
package com.android.volley;

import java.util.List;
import java.util.Map;

public class NetworkResponse {
  public final int statusCode;
  public final byte[] data;
  public final Map<String, String> headers;
  public final List<Header> allHeaders;

  public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
      List<Header> allHeaders) {
    this.statusCode = statusCode;
    this.data = data;
    this.headers = headers;
    this.allHeaders = allHeaders;
  }
}
