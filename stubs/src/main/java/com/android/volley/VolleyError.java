// Stand-in for Volley's VolleyError: the exception a failed network request ends with.
package com.android.volley;

public class VolleyError extends Exception {
  public VolleyError() {
  }

  public VolleyError(String message) {
    super(message);
  }

  public VolleyError(Throwable cause) {
    super(cause);
  }
}
