// Stand-in for Volley's ExecutorDelivery: posts results and errors to the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts each result or error to the main thread's Handler, then finishes the request.
 */
public class ResponseDelivery {
  private final Handler handler = new Handler(Looper.getMainLooper());

  @SuppressWarnings("unchecked")
  public void postResponse(Request<?> request, Response<?> response) {
    handler.post(() -> {
      if (response.isSuccess()) {
        ((Request<Object>) request).deliverResponse(response.result);
      } else {
        request.deliverError(response.error);
      }
      request.finish();
    });
  }

  public void postError(Request<?> request, VolleyError error) {
    postResponse(request, Response.error(error));
  }
}
