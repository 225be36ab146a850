// Stand-in for Volley's BasicNetwork: performs a request on its HTTP stack and turns I/O
// failures and error statuses into VolleyError.
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;

public class BasicNetwork implements Network {
  private final HurlStack stack;

  public BasicNetwork(HurlStack stack) {
    this.stack = stack;
  }

  @Override
  public NetworkResponse performRequest(Request<?> request) throws VolleyError {
    NetworkResponse response;
    try {
      response = stack.executeRequest(request);
    } catch (IOException e) {
      throw new VolleyError(e);
    }
    if (response.statusCode < 200 || response.statusCode > 299) {
      throw new VolleyError("HTTP " + response.statusCode + " for " + request.getUrl());
    }
    return response;
  }
}
